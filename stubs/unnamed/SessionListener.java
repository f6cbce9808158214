// Stand-in for Media3's MediaSession.Callback.
package unnamed;

public interface SessionListener {
  default void onResult(RouteResult result) {
    throw new UnsupportedOperationException("stand-in: session listener result");
  }
}
