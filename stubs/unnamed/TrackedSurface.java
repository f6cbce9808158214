// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class TrackedSurface {
    public java.util.concurrent.Future terminationFuture;
    public static java.util.concurrent.atomic.AtomicInteger activeCount;
    public static java.util.concurrent.atomic.AtomicInteger totalCount;
    public Object lock;
    public Boolean closed;
    public int useCount;
    public void logCounts(Object... args) {
        throw new UnsupportedOperationException("stand-in");
    }
}
