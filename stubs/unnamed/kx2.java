// Stand-in for the Flutter embedding (renamed): the JSON method codec.
package unnamed;

public final class kx2 {
  public static final Object d = new Object();
}
