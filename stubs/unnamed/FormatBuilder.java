package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class FormatBuilder {
  public long subsampleOffsetUs;
  public Object id;
  public Object containerMimeType;
  public Object sampleMimeType;
  public Object selectionFlags;
  public Object language;
  public Object accessibilityChannel;
  public Object initializationData;
}
