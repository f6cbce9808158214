package unnamed;

/** Delayed work on the main looper; kind 1 settles the orientation controller's reading. */
public final class Poller implements Runnable {
    public final Object target;
    public final int kind;

    public Poller(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((OrientationController) target).settle();
            return;
        }
        throw new UnsupportedOperationException("stand-in: Poller kind " + kind);
    }
}
