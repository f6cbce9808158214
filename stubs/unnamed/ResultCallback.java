// Stand-in for a result callback handed to a task (Firebase Auth, channel replies).
package unnamed;

public interface ResultCallback extends AuthTaskCallback {
  void onError(Object error);

  default Object invoke(Object value) {
    throw new UnsupportedOperationException("stand-in: result callback");
  }
}
