package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class TypefaceLoader {
  public static TypefaceLoaderImpl impl;
  public static <R> R cacheKey(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R createFromFamily(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static LruStore cache;
}
