// Stand-in for MediaRouter's params builder.
package unnamed;

public class RouterParamsBuilder {
  public boolean sessionTransferEnabled;
  public boolean transferToLocalEnabled;
  public boolean outputSwitcherEnabled;
  public boolean transferReceiverEnabled;
}
