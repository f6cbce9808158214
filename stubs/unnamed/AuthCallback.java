// Stand-in for Firebase Auth's response callback.
package unnamed;

public interface AuthCallback extends AuthResultCallback {
  default void onResponse(Request response) { throw new UnsupportedOperationException("stand-in"); }

  @Override
  default void onResult(AuthResponse response) {
    onResponse(response);
  }
}
