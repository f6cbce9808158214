// Stand-in for the Flutter embedding (renamed): the standard method codec.
package unnamed;

public final class ud6 {
  public static final Object b = new Object();
}
