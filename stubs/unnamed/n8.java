// Stand-in for Dagger (renamed): a module holding the context.
package unnamed;

public class n8 {
  public Object b;
}
