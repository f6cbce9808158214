// Stand-in for an SNTP client's result.
package unnamed;

public class NtpResult {
  public final long responseTime;
  public final long responseElapsed;
  public final long clockOffset;
  public final TimeSource timeSource;

  public NtpResult(long responseTime, long responseElapsed, long clockOffset, TimeSource timeSource) {
    this.responseTime = responseTime;
    this.responseElapsed = responseElapsed;
    this.clockOffset = clockOffset;
    this.timeSource = timeSource;
  }
}
