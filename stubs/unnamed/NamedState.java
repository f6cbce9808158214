// Stand-in for a camera library's named state (renamed): a state known by its name.
package unnamed;

public class NamedState {
  public final String name;

  public NamedState(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
