// Stand-in for Guava's ImmutableList (renamed): an unmodifiable list.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public abstract class r53 extends AbstractList<Object> {
  public static final o53 b = new o53();

  public static vg5 k(Object[] items, int n) {
    return new vg5(items, n);
  }

  /**
   * Keeps null elements; Guava's copyOf throws NullPointerException.
   */
  public static r53 r(Collection items) {
    return new vg5(items.toArray(), items.size());
  }

  @Override
  public x0 listIterator(int index) {
    return new x0(super.listIterator(index));
  }
}
