// Stand-in for Dagger's null checks (renamed): throws on a null value.
package unnamed;

public final class NullChecks {
  private NullChecks() {}

  public static void nullPointer(String message) {
    throw new NullPointerException(message);
  }
}
