// Stand-in for another plugin's sink adapter (PlayerEventSink's mode 4, which nothing builds).
package unnamed;

public class DownloadPlaybackAdapter {
  public final EventDispatcher sink;

  public DownloadPlaybackAdapter(EventDispatcher sink) {
    this.sink = sink;
  }
}
