// Stand-in for a library's request base: keeps the mode its subclass gives.
package unnamed;

public abstract class BaseRequest {
  public final int mode;

  protected BaseRequest(int mode) {
    this.mode = mode;
  }
}
