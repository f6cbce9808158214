package unnamed;

import java.util.concurrent.Executor;

/** Executes tasks in the caller's thread. */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable command) {
        command.run();
    }

}
