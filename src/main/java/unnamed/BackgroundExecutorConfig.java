/*
 * Adds one configuration option whose value type is Executor, for background work.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface BackgroundExecutorConfig extends ConfigSource {
    ConfigOption BACKGROUND_EXECUTOR = new ConfigOption("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
