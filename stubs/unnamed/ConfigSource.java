// Stand-in for CameraX's ReadableConfig (renamed): BackgroundExecutorConfig extends it.
package unnamed;

public interface ConfigSource {}
