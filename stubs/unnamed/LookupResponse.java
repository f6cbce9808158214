// Stand-in for Firebase Auth.
package unnamed;

public class LookupResponse extends AuthResponse {
  public ProviderList users = new ProviderList();
}
