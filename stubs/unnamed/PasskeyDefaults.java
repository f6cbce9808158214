// Stand-in for Firebase Auth.
package unnamed;

public final class PasskeyDefaults {
  public static final PasskeyList LIST = new PasskeyList();
}
