// Stand-in for Tink's named enum base (renamed): a constant with its name and numeric id.
package unnamed;

public class ConversionBase {
  public final String name;
  public final int value;

  public ConversionBase(String name, int value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public String toString() {
    return name;
  }
}
