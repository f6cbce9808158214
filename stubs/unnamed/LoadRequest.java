package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class LoadRequest {
  public boolean isLive;
  public String url;
  public long startPositionMs;
  public Integer statusCode;
  public long requestId;
}
