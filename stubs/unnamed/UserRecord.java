// Stand-in for Firebase Auth.
package unnamed;

public class UserRecord {
  public String email;
  public String displayName;
  public String photoUrl;
  public Object passkeys;
  public ProviderList providers;
}
