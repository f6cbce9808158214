// Stand-in for Guava's ImmutableList (renamed): a fixed list whose size is `d`.
package unnamed;

public class vg5 extends r53 {
  public static final vg5 e = new vg5(new Object[0], 0);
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
