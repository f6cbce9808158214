// Stand-in for a javax.inject-style provider.
package unnamed;

public interface ValueProvider {
  Object get();
}
