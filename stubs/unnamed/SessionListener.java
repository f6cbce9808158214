// Stand-in for Media3's MediaSession.Callback.
package unnamed;

public interface SessionListener {
}
