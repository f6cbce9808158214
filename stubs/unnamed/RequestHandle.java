// Stand-in for a handle on a pending request.
package unnamed;

public class RequestHandle {
  public final PendingRequest request;
  public final int kind;

  public RequestHandle(PendingRequest request, int kind) {
    this.request = request;
    this.kind = kind;
  }
}
