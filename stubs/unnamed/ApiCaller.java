// Stand-in for Firebase Auth: posts a request.
package unnamed;

public final class ApiCaller {
  private ApiCaller() {}

  public static void post(String url, Object request, Object callback, Object response, Object context) {
    throw new UnsupportedOperationException("stand-in: Firebase Auth");
  }
}
