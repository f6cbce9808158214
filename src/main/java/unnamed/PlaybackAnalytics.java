package unnamed;

/**
 * Watches the player for the load's first frame and video size and sends them as events. A plain
 * on-demand load's stream (its deferredRequest) is resolved for its qualities once its first frame
 * is shown.
 */
public final class PlaybackAnalytics implements PlayerListener {
  public final MediaPlayerController controller;
  public volatile Long loadId;

  public PlaybackAnalytics(MediaPlayerController controller) {
    this.controller = controller;
  }

  @Override
  public void onRenderedFirstFrame() {
    Long id = loadId;
    if (id == null || !controller.awaitingFirstFrame || !id.equals(controller.activeRequestId)) return;
    controller.awaitingFirstFrame = false;
    controller.eventSink.sendEvent(new FirstFrameEvent(id, controller.qualityState.override instanceof FixedSelection));
    LoadRequest deferred = controller.deferredRequest;
    if (deferred != null && deferred.requestId == id) {
      controller.deferredRequest = null;
      controller.resolveStream(deferred, new LoadCallback(false, controller, deferred));
    }
  }

  @Override
  public void onVideoSizeChanged(int width, int height) {
    Long id = loadId;
    if (id != null) controller.eventSink.sendEvent(new VideoSizeChangedEvent(id, width, height));
  }
}
