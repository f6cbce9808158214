// Stand-in for a library's configuration base: its shared default.
package unnamed;

public abstract class BaseConfig {
  public static final int DEFAULT_VALUE = 0;
}
