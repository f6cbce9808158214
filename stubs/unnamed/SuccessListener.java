// Stand-in for a success listener (GMS tasks style).
package unnamed;

public interface SuccessListener {
  void onSuccess(Object result);
}
