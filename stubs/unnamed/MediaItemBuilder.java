package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class MediaItemBuilder {
  public <R> R build(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public Object uri;
  public Object mediaId;
  public Object tag;
  public Object mimeType;
  public Object liveConfiguration;
  public DrmConfiguration drmConfiguration;
}
