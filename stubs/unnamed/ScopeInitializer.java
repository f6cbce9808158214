// Stand-in for a DI initializer.
package unnamed;

public class ScopeInitializer implements ValueSource {
  public ScopeInitializer(ModuleScope scope, int kind) {}

  @Override
  public Object get() {
    throw new UnsupportedOperationException("stand-in: DI scope");
  }
}
