package unnamed;

// Stand-in for Firebase encoders' registry (renamed), which only unreached roles and library fragments name: compile-only.
public class EncoderRegistry {
  /**
   * Throws here, while Firebase encoders' registerEncoder stores the encoder for the class and
   * returns the builder for chaining.
   */
  public <R> R registerEncoder(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R configure(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R register(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R propertyMap(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R entry(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R descriptorOf(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R createDescriptor(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R build(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R annotationsOf(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R property(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R describe(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
