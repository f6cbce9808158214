// Stand-in for kotlinx.coroutines' ChannelResult.Failed (renamed).
package unnamed;

public class FailedResult {
  public static final FailedResult INSTANCE = new FailedResult();
}
