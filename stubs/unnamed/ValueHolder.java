// Stand-in for a saved-state value holder.
package unnamed;

public class ValueHolder {
  public Object value;

  public void update(Object value) {
    this.value = value;
  }
}
