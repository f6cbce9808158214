// Stand-in for kotlinx.coroutines' context key (renamed): a key told apart by its index.
package unnamed;

public final class IndexedKey {
  public final int index;

  public IndexedKey(int index) {
    this.index = index;
  }
}
