// Stand-in for Guava (renamed): the empty list iterator.
package unnamed;

public final class o53 {
}
