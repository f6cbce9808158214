// Stand-in for Dagger (renamed): a provider, which no job reaches.
package unnamed;

public class cg2 {
  public Object b;

  public Object get() {
    throw new UnsupportedOperationException("stand-in: provider");
  }
}
