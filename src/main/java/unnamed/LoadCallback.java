package unnamed;

/** resolveStream's result for a load: the qualities, then, for a held load, the media item at the parked position. */
public final class LoadCallback {
  public final boolean holdAtStart;
  public final MediaPlayerController controller;
  public final LoadRequest request;

  public LoadCallback(boolean holdAtStart, MediaPlayerController controller, LoadRequest request) {
    this.holdAtStart = holdAtStart;
    this.controller = controller;
    this.request = request;
  }

  public void invoke(PlaybackError error) {
    MediaPlayerController c = controller;
    if (c.activeRequestId == null || c.activeRequestId != request.requestId) return;
    if (error != null) {
      c.eventSink.sendEvent(new FailedEvent(request.requestId, new ErrorInfo(error.message, error.code)));
      return;
    }
    if (holdAtStart && c.pendingSeekMs != null && c.player != null) {
      long start = c.pendingSeekMs;
      c.pendingSeekMs = null;
      c.player.setMediaItem(MediaPlayerController.buildMediaItem(request), start);
      c.player.prepare();
      c.notifyStateChanged();
    }
  }

  /** The emoji font loader's callbacks (RunnableTask's role), which no job reaches. */
  public Object onLoaded(Object metadata) {
    throw new UnsupportedOperationException("stand-in: emoji metadata loaded");
  }

  public Object onFailed(Throwable error) {
    throw new UnsupportedOperationException("stand-in: emoji metadata failed");
  }
}
