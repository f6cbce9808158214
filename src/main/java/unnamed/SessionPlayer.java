package unnamed;

/**
 * The session's player: hands every call to the local player, or, while the session is connected
 * to a Cast device, the item and the transport calls to the device's player. An item loaded on the
 * device is the session's active request.
 */
public final class SessionPlayer implements PlaybackPlayer, PlayerBase, PlayerControls {
  public final PlayerInstance local;
  public final MediaSession3 session;

  public SessionPlayer(PlayerInstance local, MediaSession3 session) {
    this.local = local;
    this.session = session;
  }

  public void addListener(PlayerListener listener) {
    local.addListener(listener);
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    RemoteMediaClient remote = session.remote();
    if (remote == null) local.setPlayWhenReady(playWhenReady);
    else if (playWhenReady) remote.play();
    else remote.pause();
  }

  public void stop() {
    RemoteMediaClient remote = session.remote();
    if (remote == null) local.stop();
    else remote.stop();
  }

  public void clearMediaItems() {
    local.clearMediaItems();
  }

  public void setMediaItem(MediaItem item, long startPositionMs) {
    RemoteMediaClient remote = session.remote();
    if (remote == null) {
      local.setMediaItem(item, startPositionMs);
      return;
    }
    PlaybackRequestBuilder request = new PlaybackRequestBuilder();
    request.active = true;
    request.position = Math.max(0L, startPositionMs);
    session.request = new PlaybackRequest(request);
    session.cancelled = false;
    remote.load(item.mediaId, item.uri.toString(), false, request.position);
  }

  public void prepare() {
    if (session.remote() == null) local.prepare();
  }

  @Override
  public void seekTo(int mediaItemIndex, long positionMs) {
    RemoteMediaClient remote = session.remote();
    if (remote == null) local.seekTo(mediaItemIndex, positionMs);
    else remote.seek(positionMs);
  }

  @Override
  public void setSpeed(float speed) {
    local.setSpeed(speed);
  }

  @Override
  public void setVolume(float volume) {
    local.setVolume(volume);
  }

  @Override
  public boolean isPlaying() {
    RemoteMediaClient remote = session.remote();
    return remote == null ? local.isPlaying() : remote.isPlaying();
  }

  @Override
  public PlaybackItemState currentItem() {
    return local.currentItem();
  }

  public long getCurrentPosition() {
    RemoteMediaClient remote = session.remote();
    return remote == null ? local.getCurrentPosition() : remote.position;
  }

  public long getDuration() {
    return local.getDuration();
  }

  public long getBufferedPosition() {
    return local.getBufferedPosition();
  }

  public int getPlaybackState() {
    return local.getPlaybackState();
  }
}
