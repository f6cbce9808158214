// Stand-in for Guava's ImmutableList (renamed): an unmodifiable copy.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ImmutableSeq extends AbstractList<Object> {
  private final List<Object> items;

  private ImmutableSeq(List<Object> items) {
    this.items = items;
  }

  /**
   * Null elements are copied here, unlike Guava's copyOf, which throws NullPointerException on
   * them.
   */
  public static ImmutableSeq copyOf(List<?> items) {
    return new ImmutableSeq(new ArrayList<>(items));
  }

  @Override
  public Object get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }
}
