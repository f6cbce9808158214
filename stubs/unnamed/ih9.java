// Stand-in for a library (renamed): a wrapper, which no job reaches.
package unnamed;

public final class ih9 {
  public static Object c(Object value) {
    return value;
  }
}
