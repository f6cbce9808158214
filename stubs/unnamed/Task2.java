// Stand-in for Firebase Auth's API client: endpoints and key.
package unnamed;

public class Task2 {
  public ApiEndpoint tokenEndpoint;
  public ApiEndpoint accountsEndpoint;
  public ApiEndpoint secureEndpoint;
  public String apiKey;
  public final ClientState state = new ClientState();

  public static class ClientState {
    public String tenantId;
  }

  public ClientState clientState() {
    return state;
  }

  public void getAccountInfo(AuthPayload payload, Object callback) {
    // Always throws; Firebase Auth's client makes the request.
    throw new UnsupportedOperationException("stand-in: Firebase Auth");
  }
}
