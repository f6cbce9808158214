/*
 * Presents a read-only list over a shared array that holds its elements at every second slot,
 * starting at offset. The length counts elements, not slots, so the array must reach at least slot
 * offset plus twice the length minus one.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableSubList extends ImmutableList {

  public final transient int offset;
  public final transient int length;
  public final transient Object[] elements;

  public ImmutableSubList(Object[] array, int offset, int length) {
    super(0);
    this.elements = array;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object get(int index) {
    // The index must lie in [0, length); with offset 1, index 2 reads slot 1 + 4 = 5.
    Preconditions.checkElementIndex(index, length);
    // Elements sit at every second slot, starting at offset.
    Object elem = elements[offset + (index * 2)];
    return Objects.requireNonNull(elem);
  }

  @Override
  public final int size() {
    return length;
  }

}
