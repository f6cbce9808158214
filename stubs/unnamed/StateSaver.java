// Stand-in for a saved-state provider.
package unnamed;

public class StateSaver {
  public StateSaver(Object owner, int kind) {}
}
