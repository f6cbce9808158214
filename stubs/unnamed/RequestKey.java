// Stand-in for a request key.
package unnamed;

public class RequestKey {
  public Object id;
}
