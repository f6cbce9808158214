// Stand-in for Firebase Auth.
package unnamed;

public class TokenInfo extends Request {
  public final String refreshToken;
  public final String accessToken;
  public final Long expiresIn;
  public final String tokenType;

  public TokenInfo(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
    this.refreshToken = refreshToken;
    this.accessToken = accessToken;
    this.expiresIn = expiresIn;
    this.tokenType = tokenType;
  }
}
