// Stand-in for Firebase Auth's response callback.
package unnamed;

public interface AuthCallback extends AuthResultCallback {
  void onResponse(Request response);

  @Override
  default void onResult(AuthResponse response) {
    onResponse(response);
  }
}
