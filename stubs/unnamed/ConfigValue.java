// Stand-in for a library's configuration value: an int setting.
package unnamed;

public class ConfigValue {
  public final int value;

  public ConfigValue(int value) {
    this.value = value;
  }
}
