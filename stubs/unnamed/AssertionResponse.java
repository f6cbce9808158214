// Stand-in for Firebase Auth: a verify-assertion response.
package unnamed;

public class AssertionResponse {
  public boolean needConfirmation;
  public String errorMessage;
  public String email;
  public String tenantId;
  public String refreshToken;
  public String idToken;
  public long expiresIn;
  public String providerId;
  public String rawUserInfo;
  public Boolean isNewUser;

  public UserCredential toCredential() {
    return new UserCredential();
  }
}
