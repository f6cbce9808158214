package unnamed;

/**
 * The player's callbacks for the Cast receiver's end of playback: finishedCallback (the finished
 * item's key) and failedCallback (key and failure). bind follows the Cast session's player from
 * the session's start; null lets go of it. An item the device played to its end goes to
 * finishedCallback.
 */
public final class ReceiverCallbacks extends RemoteMediaClient.Callback {
    public Object finishedCallback;
    public Object failedCallback;
    public fm0 session;

    public void bind(fm0 session) {
        if (this.session != null) {
            this.session.remoteMediaClient.unregisterCallback(this);
        }
        this.session = session;
        if (session != null) {
            session.remoteMediaClient.registerCallback(this);
        }
    }

    @Override
    public void onStatusUpdated() {
        RemoteMediaClient client = session.remoteMediaClient;
        if (client.playerState == RemoteMediaClient.PLAYER_STATE_IDLE && client.idleReason == RemoteMediaClient.IDLE_REASON_FINISHED
                && finishedCallback != null) {
            ((ro2) finishedCallback).invoke(client.contentId);
        }
    }
}
