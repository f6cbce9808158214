// Stand-in for Firebase Auth: a request.
package unnamed;

public class AccountInfoRequest extends ProfileRequest {
  public AccountInfoRequest() {
    super(0);
  }
}
