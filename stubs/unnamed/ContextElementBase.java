// Stand-in for kotlinx.coroutines' context element base (renamed): keeps the value it wraps.
package unnamed;

public abstract class ContextElementBase {
  public final Object element;

  protected ContextElementBase(Object element) {
    this.element = element;
  }
}
