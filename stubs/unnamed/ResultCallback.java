// Stand-in for Firebase Auth: a result callback.
package unnamed;

public interface ResultCallback extends AuthTaskCallback {
  void onError(Object error);
}
