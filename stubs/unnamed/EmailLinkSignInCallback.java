// Stand-in for Firebase Auth: a sign-in callback.
package unnamed;

public class EmailLinkSignInCallback {
  public EmailLinkSignInCallback(Object plugin, ResultCallback callback, int kind) {}
}
