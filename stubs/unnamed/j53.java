// Stand-in for Guava's ImmutableCollection.Builder (renamed): the capacity to grow to.
package unnamed;

public final class j53 {
  public static int b(int oldCapacity, int minCapacity) {
    int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
    if (newCapacity < minCapacity) newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
    return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
  }
}
