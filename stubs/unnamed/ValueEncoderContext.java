package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ValueEncoderContext {
  public ValueEncoderContext add(FieldKey field, Object value) throws java.io.IOException {
    throw new UnsupportedOperationException("stand-in: ValueEncoderContext.add");
  }
}
