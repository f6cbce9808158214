package unnamed;

/** Work posted to the main thread; kind 1 sends a picture-in-picture state to pip_events. */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MainThreadTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((MainPoster) target).pipSink.emit(((PipStateEvent) payload).toMap());
            return;
        }
        throw new UnsupportedOperationException("stand-in: MainThreadTask kind " + kind);
    }
}
