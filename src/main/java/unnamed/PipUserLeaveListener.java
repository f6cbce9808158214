package unnamed;

/** PipHandler's activity binding listener: leaving the app asks for picture-in-picture. */
public final class PipUserLeaveListener implements UserLeaveHintListener {
    public final PipHandler handler;
    public final int kind;

    public PipUserLeaveListener(PipHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onUserLeaveHint() {
        PipHandler.enterPipMode(handler);
    }
}
