// Stand-in for the Cast SDK's session transfer state.
package unnamed;

public class SessionTransferState {
  public boolean enabled;
}
