// Stand-in for Media3's Util.binarySearchCeil (renamed).
package unnamed;

public final class ArraySearch {
  private ArraySearch() {}

  /**
   * Inclusive returns any duplicate, not Media3's last.
   */
  public static int ceilIndex(long[] values, long value, boolean inclusive) {
    int index = java.util.Arrays.binarySearch(values, value);
    if (index < 0) return ~index;
    if (!inclusive) {
      while (index < values.length && values[index] == value) index++;
    }
    return index;
  }
}
