package unnamed;

import java.util.Objects;

/** What a warm-up fetches: a url, the quality rung asked for and the start position. */
public final class WarmupTarget {
  public final String url;
  public final Integer rung;
  public final long startMs;

  public WarmupTarget(String url, Integer rung, long startMs) {
    this.url = url;
    this.rung = rung;
    this.startMs = startMs;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof WarmupTarget)) return false;
    WarmupTarget that = (WarmupTarget) other;
    return url.equals(that.url) && Objects.equals(rung, that.rung) && startMs == that.startMs;
  }

  @Override
  public int hashCode() {
    return Objects.hash(url, rung, startMs);
  }
}
