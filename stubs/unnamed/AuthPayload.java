// Stand-in for Firebase Auth: a request carrying an access token.
package unnamed;

public class AuthPayload {
  public final String accessToken;

  public AuthPayload(String accessToken) {
    this.accessToken = accessToken;
  }
}
