// Stand-in for Guava (renamed): AbstractFuture, whose a is its value.
package unnamed;

public abstract class w0 extends com.google.common.util.concurrent.AbstractFuture<Object> {
    public volatile Object a;
}
