// Stand-in for a library (renamed): a holder, which no job reaches.
package unnamed;

public class gh0 {
  public Object a;
}
