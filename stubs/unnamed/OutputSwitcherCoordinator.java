// Stand-in for the Cast SDK's output switcher state.
package unnamed;

public class OutputSwitcherCoordinator {
  public static final CastLogger LOGGER = new CastLogger("OutputSwitcher");
  public boolean mediaTransferEnabled;
  public boolean outputSwitcherFlag;
  public boolean systemSwitcherFlag;
  public Object castContext;
  public CastOptionsInfo castOptions;
  public SessionTransferState transferState;
}
