// Stand-in for a result callback handed to a task (Firebase Auth, channel replies).
package unnamed;

public abstract class ResultCallback implements AuthTaskCallback {
  /** The reply that ChannelTask's case 7 answers. */
  public Object target;

  public abstract void onError(Object error);

  public void success(Object result) {
    ((MethodResult) target).success(result);
  }

  public Object invoke(Object value) {
    throw new UnsupportedOperationException("stand-in: result callback");
  }
}
