package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs a command on the worker against a session, then reports on the controller's thread: the
 * callback on success, the action with the error on failure; a stale instance id reports nothing.
 */
public final class CommandTask implements Runnable {
    public final DlnaController controller;
    public final Function1 command;
    public final DlnaServer device;
    public final int instanceId;
    public final ControllerCallback callback;
    public final ControllerAction action;

    public CommandTask(DlnaController controller, Function1 command, DlnaServer device, int instanceId, ControllerCallback callback, ControllerAction action) {
        this.controller = controller;
        this.command = command;
        this.device = device;
        this.instanceId = instanceId;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void run() {
        Throwable failure = null;
        try {
            command.invoke(device);
        } catch (RuntimeException e) {
            failure = e;
        }
        Throwable error = failure;
        controller.dispatcher.execute(() -> {
            report(error);
            return Unit.INSTANCE;
        });
    }

    private void report(Throwable error) {
        DlnaController c = controller;
        c.pendingCommands--;
        if (instanceId != c.instanceId || c.released) {
            return;
        }
        if (error == null) {
            callback.invoke();
        } else {
            action.invoke(error);
        }
    }
}
