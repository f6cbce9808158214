// Stand-in for Guava (renamed): ImmutableMap.
package unnamed;

public class v53 extends java.util.HashMap {
}
