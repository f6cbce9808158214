// Stand-in for Firebase Auth.
package unnamed;

public class AccountUpdateResponse extends AuthResponse {
  public ProviderList providers;
  public String idToken;
  public String refreshToken;
  public Long expiresIn;
}
