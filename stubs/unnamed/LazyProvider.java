// Stand-in for a DI lazy provider.
package unnamed;

public interface LazyProvider {
  Object get();
}
