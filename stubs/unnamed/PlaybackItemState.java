// Stand-in for Media3's media item state as a session player reports it.
package unnamed;

public class PlaybackItemState {
  public final MediaItem item;
  public final int state;

  public PlaybackItemState(MediaItem item, int state) {
    this.item = item;
    this.state = state;
  }
}
