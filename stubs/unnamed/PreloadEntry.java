package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class PreloadEntry {
  public boolean cancelled;
  public CancellableJob job;
  public MediaKey key;
  public Variant variant;
  public Manifest manifest;
}
