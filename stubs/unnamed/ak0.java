// Stand-in for a library (renamed): a data source's state.
package unnamed;

public class ak0 {
  public boolean a;
  public Object b;
}
