// Stand-in for Firebase Auth: a token.
package unnamed;

public class AuthRequest extends Request {
  public String refreshToken;
  public String accessToken;
  public Long expiresIn;
  public String tokenType;

  public AuthRequest() {}

  public AuthRequest(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
    this.refreshToken = refreshToken;
    this.accessToken = accessToken;
    this.expiresIn = expiresIn;
    this.tokenType = tokenType;
  }

  public static AuthRequest parse(String serialized) {
    throw new UnsupportedOperationException("stand-in: token parsing");
  }

  public boolean isValid() {
    return accessToken != null;
  }
}
