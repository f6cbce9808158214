// Stand-in for Firebase Auth: a refresh callback.
package unnamed;

public class TokenRefreshCallback {
  public TokenRefreshCallback(int kind, Object plugin, AuthCallback callback) {}
}
