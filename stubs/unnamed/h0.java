// Stand-in for Guava (renamed): AbstractFuture's Cancellation.
package unnamed;

public final class h0 {
}
