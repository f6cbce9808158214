// Stand-in for a result callback handed to a task (Firebase Auth, channel replies): success goes
// to its target's reply.
package unnamed;

public class ResultCallback {
  public Object target;

  public ResultCallback(Object target) {
    this.target = target;
  }

  public void success(Object result) {
    ((MethodResult) target).success(result);
  }

  public Object invoke(Object value) {
    success(value);
    return UnitValue.INSTANCE;
  }

  public void onError(Object error) {
    throw new UnsupportedOperationException("stand-in: auth result error");
  }
}
