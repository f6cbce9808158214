/*
 * Holds the arguments of one warm call as immutable values; preferredRung is a boxed Integer, so
 * it can be null when no rung is asked for.
 */
package unnamed;

/** The arguments of a preload channel's warm call. */
public final class WarmupRequest {
  public final String url;
  public final long startAtMs;
  public final long warmDurationMs;
  public final Integer preferredRung;

  public WarmupRequest(String url, long startAtMs, long warmDurationMs, Integer preferredRung) {
    this.url = url;
    this.startAtMs = startAtMs;
    this.warmDurationMs = warmDurationMs;
    this.preferredRung = preferredRung;
  }
}
