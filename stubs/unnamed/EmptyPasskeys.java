// Stand-in for Firebase Auth.
package unnamed;

public final class EmptyPasskeys {
  public static final PasskeyList INSTANCE = new PasskeyList();
}
