// Stand-in for Firebase Auth.
package unnamed;

public class ProfileRequest {
  public Object deleteAttributes = new StringListHolder();
  public Object deleteProviders = new StringListHolder();
  public Object email;
  public Object displayName;
  public Object photoUrl;
  public Object password;
  public String idToken;

  public ProfileRequest(int kind) {}
}
