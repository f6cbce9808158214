// Stand-in for a library's request base: keeps the kind its subclass gives.
package unnamed;

public abstract class AbstractRequest {
  public final int kind;

  protected AbstractRequest(int kind) {
    this.kind = kind;
  }
}
