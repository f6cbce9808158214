// Stand-in for a request queue: its store and key.
package unnamed;

public class RequestQueue {
  public Object store;
  public Object key;
  public boolean active;

  public void setActive(boolean active) {
    this.active = active;
  }
}
