// Stand-in for Media3's ExoTimeoutException.
package unnamed;

public class TimeoutException extends RuntimeException {
  public final int timeoutOperation;

  public TimeoutException(int timeoutOperation) {
    // The message differs from Media3's, which names the timed-out operation in words.
    super("timeout " + timeoutOperation);
    this.timeoutOperation = timeoutOperation;
  }
}
