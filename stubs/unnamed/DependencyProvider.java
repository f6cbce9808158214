// Stand-in for a DI provider.
package unnamed;

public interface DependencyProvider {
  Object get();
}
