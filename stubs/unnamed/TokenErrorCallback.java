// Stand-in for Firebase Auth's error callback.
package unnamed;

public interface TokenErrorCallback {
  void onError(String message);
}
