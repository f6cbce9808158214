// Stand-in for Guava's FutureCallback (renamed).
package unnamed;

public interface zp2 {
  void onSuccess(Object value);

  void e(Throwable error);
}
