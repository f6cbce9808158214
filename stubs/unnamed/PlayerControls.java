// Stand-in for Media3's Player (another name).
package unnamed;

public interface PlayerControls extends Playable {
  void setVolume(float volume);
}
