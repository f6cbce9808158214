// Stand-in for a Kotlin iterator base (renamed): a read-only iterator that keeps its kind.
package unnamed;

import java.util.Iterator;

public abstract class ia0 implements Iterator {
  public final int kind;

  protected ia0(int kind) {
    this.kind = kind;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
