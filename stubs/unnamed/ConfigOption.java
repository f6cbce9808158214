// Stand-in for CameraX's config option (renamed): an id, its value type and a token.
package unnamed;

public final class ConfigOption {
  public final String id;
  public final Class<?> valueClass;
  public final Object token;

  public ConfigOption(String id, Class<?> valueClass, Object token) {
    this.id = id;
    this.valueClass = valueClass;
    this.token = token;
  }
}
