package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class EncoderRegistry {
  public <R> R registerEncoder(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R configure(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R register(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R propertyMap(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R entry(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R descriptorOf(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R createDescriptor(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R build(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
