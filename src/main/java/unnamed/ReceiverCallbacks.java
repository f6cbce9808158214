package unnamed;

/**
 * The player's callbacks for the Cast receiver's end of playback: finishedCallback (the finished
 * item's key) and failedCallback (key and failure). bind holds the Cast session they follow; null
 * lets go of it.
 */
public final class ReceiverCallbacks {
    public Object finishedCallback;
    public Object failedCallback;
    public fm0 session;

    public void bind(fm0 session) {
        this.session = session;
    }
}
