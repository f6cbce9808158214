// Stand-in for a library's builder: the value and flag a ConfiguredValue takes.
package unnamed;

public class ConfiguredValueBuilder {
  public Object value;
  public Object enabled;
}
