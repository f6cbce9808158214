// Stand-in for Firebase Auth: a refresh request.
package unnamed;

public class RefreshTokenRequest {
  public final String refreshToken;

  public RefreshTokenRequest(String refreshToken) {
    this.refreshToken = refreshToken;
  }
}
