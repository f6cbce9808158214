package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class SampleSink {
  public <R> R format(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R sampleData(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R sampleMetadata(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
