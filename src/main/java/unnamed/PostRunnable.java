package unnamed;

/**
 * PipHandler's follow-ups posted to the decor view: 0 after an enter request and 2 after "stop"
 * read the activity's mode again; 1 reports an exit.
 */
public final class PostRunnable implements Runnable {
    public final PipHandler handler;
    public final int kind;

    public PostRunnable(PipHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) handler.notifyPipMode(false);
        else handler.refreshActiveState();
    }
}
