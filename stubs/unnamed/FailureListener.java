// Stand-in for a failure listener (GMS tasks style).
package unnamed;

public interface FailureListener {
  void onFailure(Exception error);
}
