package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class AuthApiClient {
  public EndpointConfig primaryConfig;
  public Object apiKey;
  public EndpointConfig secondaryConfig;
    public <T> T execute(Object... args) {
        throw new UnsupportedOperationException("stand-in: AuthApiClient.execute");
    }
}
