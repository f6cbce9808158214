// Stand-in for Media3's load defaults.
package unnamed;

public final class LoadDefaults {
  public static final LoadDefaults DEFAULT = new LoadDefaults();
}
