// Stand-in for Media3 (renamed): the last bitmap request and its future.
package unnamed;

public class ro7 {
  public Object a;
  public Object b;
  public Object c;
}
