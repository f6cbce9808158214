// Stand-in for Firebase Auth's response callback.
package unnamed;

public interface AuthCallback {
  void onResponse(Request response);
}
