/*
 * Maps a command's Throwable through ErrorMapper and reports it as the controller's error; invoke
 * does this for every kind.
 */
package unnamed;

import kotlin.Unit;

/** Kind 7: a failed command becomes the session's error. */
public final class ControllerAction {
    public final DlnaController controller;
    public final int kind;

    public ControllerAction(DlnaController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public Object invoke(Throwable error) {
        controller.reportError(ErrorMapper.map(error));
        return Unit.INSTANCE;
    }
}
