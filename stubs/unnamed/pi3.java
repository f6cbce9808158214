// Stand-in for the Flutter embedding (renamed): the settings channel's queue of configurations.
package unnamed;

public class pi3 {
  public Object b;
}
