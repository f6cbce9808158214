// Stand-in for Firebase Auth: a result callback.
package unnamed;

public interface ResultCallback {
  void onError(Object error);

  default Object invoke(Object value) {
    throw new UnsupportedOperationException("stand-in");
  }
}
