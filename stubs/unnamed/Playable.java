// Stand-in for Media3's Player (another name).
package unnamed;

public interface Playable {
  void setPlayWhenReady(boolean playWhenReady);
}
