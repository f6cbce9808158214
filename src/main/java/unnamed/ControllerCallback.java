package unnamed;

import kotlin.Unit;

/**
 * For a DlnaController, after a command succeeded. Kind 1 (Play): the session is playing, so
 * polling runs. For the player controller (kinds 0 and 1), the session's route was reset or
 * changed: the player state is sent again.
 */
public final class ControllerCallback {
    public final Object controller;
    public final int kind;

    public ControllerCallback(DlnaController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public ControllerCallback(MediaPlayerController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public Object invoke(Object value) {
        ((MediaPlayerController) controller).notifyStateChanged();
        return Unit.INSTANCE;
    }

    public Object invoke() {
        DlnaController c = (DlnaController) controller;
        if (kind == 1 && c.connected && !c.polling) {
            c.polling = true;
            c.schedulePoll();
        }
        return Unit.INSTANCE;
    }
}
