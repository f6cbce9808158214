// Stand-in for Guava's AbstractFuture (renamed): Guava's own future.
package unnamed;

public abstract class AbstractFuture extends com.google.common.util.concurrent.AbstractFuture<Object> {}
