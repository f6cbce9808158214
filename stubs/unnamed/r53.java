// Stand-in for Guava's ImmutableList (renamed): a list of the first n items of an array.
package unnamed;

public final class r53 {
  public static vg5 k(Object[] items, int n) {
    return new vg5(items, n);
  }
}
