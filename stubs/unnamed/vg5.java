// Stand-in for Guava's ImmutableList (renamed): a fixed list whose size is `d`.
package unnamed;

import java.util.AbstractList;

public class vg5 extends AbstractList<Object> {
  public final int d;
  private final Object[] items;

  public vg5(Object[] items, int size) {
    this.items = items;
    this.d = size;
  }

  @Override
  public Object get(int index) {
    return items[index];
  }

  @Override
  public int size() {
    return d;
  }
}
