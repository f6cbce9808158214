// Stand-in for Firebase Auth: the account lookup's callback state.
package unnamed;

public class AccountLookupCallback {
  public final int kind;
  public AuthCallback authCallback;
  public String rawUserInfo;
  public String providerId;
  public Boolean isNewUser;
  public UserCredential credential;
  public ResultCallback resultCallback;
  public AuthRequest token;

  public AccountLookupCallback(int kind) {
    this.kind = kind;
  }
}
