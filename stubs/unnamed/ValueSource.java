// Stand-in for a lazy value's source.
package unnamed;

public interface ValueSource {
  Object get();
}
