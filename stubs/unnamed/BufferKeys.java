package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class BufferKeys {
  public static class MAX_BUFFER_BYTES { public static String key; }
}
