// Stand-in for Firebase Auth: a result callback.
package unnamed;

public interface ResultCallback {
  void onError(Object error);
}
