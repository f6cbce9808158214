package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class TrackFormat {
  public <R> R buildUpon(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public TrackFormat(Object... args) {}
  public long subsampleOffsetUs;
  public String sampleMimeType;
  public String id;
  public Object selectionFlags;
  public Object language;
  public Object accessibilityChannel;
  public Object initializationData;
}
