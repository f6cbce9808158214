// Stand-in for Firebase Auth: a token.
package unnamed;

public class AuthRequest extends TokenInfo {
  public AuthRequest() {
    super(null, null, null, null);
  }

  public AuthRequest(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
    super(refreshToken, accessToken, expiresIn, tokenType);
  }

  public static AuthRequest parse(String serialized) {
    throw new UnsupportedOperationException("stand-in: token parsing");
  }

  public boolean isValid() {
    return accessToken != null;
  }
}
