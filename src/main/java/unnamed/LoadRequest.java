package unnamed;

/** A player channel load: the source url, where to start, the status code of a held load, whether it is live, and its id. */
public final class LoadRequest {
  public final String url;
  public final long startPositionMs;
  public final Integer statusCode;
  public final boolean isLive;
  public final long requestId;

  public LoadRequest(String url, long startPositionMs, Integer statusCode, boolean isLive, long requestId) {
    this.url = url;
    this.startPositionMs = startPositionMs;
    this.statusCode = statusCode;
    this.isLive = isLive;
    this.requestId = requestId;
  }
}
