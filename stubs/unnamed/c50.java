// Stand-in for Dagger's Provider (renamed).
package unnamed;

public interface c50 {
  Object get();
}
