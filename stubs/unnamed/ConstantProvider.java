// Stand-in for a DI constant provider.
package unnamed;

public class ConstantProvider {
  public Object value;
}
