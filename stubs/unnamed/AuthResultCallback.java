// Stand-in for Firebase Auth: a response callback.
package unnamed;

public interface AuthResultCallback {
  void onResult(AuthResponse response);

  void onError(String message);
}
