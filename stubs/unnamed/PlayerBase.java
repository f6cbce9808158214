// Stand-in for Media3's Player (as the controller's player field is read in one place).
package unnamed;

public interface PlayerBase extends Playable {
  void seekTo(int mediaItemIndex, long positionMs);

  void setSpeed(float speed);
}
