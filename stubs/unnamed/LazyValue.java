// Stand-in for Kotlin's lazy (renamed): computes its value once from the initializer.
package unnamed;

public class LazyValue {
  private ValueSource initializer;
  private Object value;
  private boolean done;

  protected LazyValue() {
  }

  public LazyValue(ValueSource initializer) {
    this.initializer = initializer;
  }

  public LazyValue(ValueSource initializer, int kind) {
    this(initializer);
  }

  public synchronized Object getValue() {
    if (!done) {
      value = initializer.get();
      done = true;
      initializer = null;
    }
    return value;
  }
}
