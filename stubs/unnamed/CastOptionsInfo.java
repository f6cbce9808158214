// Stand-in for the Cast SDK's options flags.
package unnamed;

public class CastOptionsInfo {
  public boolean transferToLocalEnabled;
  public boolean outputSwitcherEnabled;
  public boolean sessionTransferEnabled;
  public boolean transferReceiverEnabled;
}
