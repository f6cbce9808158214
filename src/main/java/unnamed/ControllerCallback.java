package unnamed;

/** After a command succeeded. Kind 1 (Play): the session is playing, so polling runs. */
public final class ControllerCallback {
    public final DlnaController controller;
    public final int kind;

    public ControllerCallback(DlnaController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    /** The player's route callbacks (PlayerCallback's session role), which no job here reaches. */
    public ControllerCallback(MediaPlayerController controller, int kind) {
        this.controller = null;
        this.kind = kind;
    }

    public Object invoke(Object arg) {
        throw new UnsupportedOperationException("stand-in: player route callback");
    }

    public Object invoke() {
        DlnaController c = controller;
        if (kind == 1 && c.connected && !c.polling) {
            c.polling = true;
            c.schedulePoll();
        }
        return UnitValue.INSTANCE;
    }
}
