// Stand-in for a result listener.
package unnamed;

public interface ResultListener {
  void onSuccess(Object result);
}
