package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class ProtoSchema {
  public <R> R writeTo(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public void mergeFrom(Object message, Object other) { throw new UnsupportedOperationException("stand-in: ProtoSchema.mergeFrom"); }
  public void a(Object message, Object other) { throw new UnsupportedOperationException("stand-in: ProtoSchema.a (mergeFrom)"); }
  public void b(Object message) { throw new UnsupportedOperationException("stand-in: ProtoSchema.b (makeImmutable)"); }
}
