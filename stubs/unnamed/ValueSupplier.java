// Stand-in for Guava's Suppliers.ofInstance (renamed): supplies one value.
package unnamed;

public class ValueSupplier {
  public final Object value;
  public final int kind;

  public ValueSupplier(Object value, int kind) {
    this.value = value;
    this.kind = kind;
  }

  public Object get() {
    return value;
  }
}
