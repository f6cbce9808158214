// Stand-in for MediaRouter's params.
package unnamed;

public class RouterParams {
  public final boolean sessionTransferEnabled;
  public final boolean transferToLocalEnabled;
  public final boolean outputSwitcherEnabled;
  public final boolean transferReceiverEnabled;

  public RouterParams(RouterParamsBuilder builder) {
    sessionTransferEnabled = builder.sessionTransferEnabled;
    transferToLocalEnabled = builder.transferToLocalEnabled;
    outputSwitcherEnabled = builder.outputSwitcherEnabled;
    transferReceiverEnabled = builder.transferReceiverEnabled;
  }
}
