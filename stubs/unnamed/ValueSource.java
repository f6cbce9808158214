// Stand-in for a lazy value's source.
package unnamed;

public interface ValueSource {
  default Object get() { throw new UnsupportedOperationException("stand-in"); }
}
