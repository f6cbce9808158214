// Stand-in for a library (renamed): a constant, which no job reaches.
package unnamed;

public final class ht1 {
  public static final Object a = new Object();
}
