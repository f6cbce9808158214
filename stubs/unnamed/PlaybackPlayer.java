// Stand-in for Media3's Player interface: the members the app's listeners and service read.
package unnamed;

public interface PlaybackPlayer {
  boolean isPlaying();

  PlaybackItemState currentItem();
}
