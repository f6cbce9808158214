// Stand-in for Firebase App Check.
package unnamed;

public final class AppCheckStub {
  private AppCheckStub() {}

  public static void run() {
    throw new UnsupportedOperationException("stand-in: App Check");
  }
}
