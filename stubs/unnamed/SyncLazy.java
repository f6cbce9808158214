// Stand-in for Kotlin's synchronized lazy (renamed).
package unnamed;

public class SyncLazy extends LazyValue {
  public SyncLazy(ValueSource initializer) {
    super(initializer);
  }
}
