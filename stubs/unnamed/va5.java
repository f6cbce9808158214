// Stand-in for Media3 (renamed): the program stream clock reader, which no job reaches.
package unnamed;

public final class va5 {
  public static long c(bw4 data) {
    throw new UnsupportedOperationException("stand-in: clock reader");
  }
}
