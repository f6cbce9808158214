// Stand-in for the Cast framework's resource lookup: the framework's own drawables and strings
// are not here, so every name resolves to 0 (none).
package unnamed;

public final class ResourceLookup {
  private ResourceLookup() {}

  public static int getResourceId(String name) {
    return 0;
  }
}
