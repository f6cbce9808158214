// Stand-in for Firebase Auth: an API endpoint.
package unnamed;

public class ApiEndpoint {
  public String base;
  public Object requestContext;

  public String buildUrl(String path, String apiKey) {
    return base + path + "?key=" + apiKey;
  }
}
