package unnamed;

/**
 * The session's player: hands every call to the local player, to the renderer's (DLNA) player while
 * the session has it attached, or, while the session is connected to a Cast device, the item and
 * the transport calls to the device's player. An item loaded on the Cast device is the session's
 * active request. Its listeners hear the local player and, while a Cast device has the item, the
 * device's status, with this player as the source.
 */
public final class SessionPlayer implements PlaybackPlayer, PlayerBase, PlayerControls {
  public final PlayerInstance local;
  public final MediaSession3 session;
  public final java.util.List<PlayerListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
  private boolean devicePlaying;
  /** The Cast device's status as player events: its state, and whether it plays when that changes. */
  public final RemoteMediaClient.Callback deviceEvents = new RemoteMediaClient.Callback() {
    @Override
    public void onStatusUpdated() {
      FlagSet flags = new FlagSet();
      flags.add(4);
      if (devicePlaying != isPlaying()) flags.add(7);
      devicePlaying = isPlaying();
      for (PlayerListener listener : listeners) listener.onEvents(SessionPlayer.this, new PlayerEvents(flags));
    }
  };

  public SessionPlayer(PlayerInstance local, MediaSession3 session) {
    this.local = local;
    this.session = session;
  }

  public void addListener(PlayerListener listener) {
    local.addListener(listener);
    listeners.add(listener);
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    if (session.attachedPlayer != null) {
      session.attachedPlayer.onSetPlayWhenReady(playWhenReady);
      return;
    }
    RemoteMediaClient cast = session.remote();
    if (cast == null) local.setPlayWhenReady(playWhenReady);
    else if (playWhenReady) cast.play();
    else cast.pause();
  }

  public void stop() {
    if (session.attachedPlayer != null) {
      session.attachedPlayer.onStop();
      return;
    }
    RemoteMediaClient cast = session.remote();
    if (cast == null) local.stop();
    else cast.stop();
  }

  public void clearMediaItems() {
    local.clearMediaItems();
  }

  public void setMediaItem(MediaItem item, long startPositionMs) {
    if (session.attachedPlayer != null) {
      session.attachedPlayer.onSetItems(java.util.List.of(DlnaHandover.entryOf(item)), 0, startPositionMs);
      return;
    }
    RemoteMediaClient cast = session.remote();
    if (cast == null) {
      local.setMediaItem(item, startPositionMs);
      return;
    }
    PlaybackRequestBuilder request = new PlaybackRequestBuilder();
    request.active = true;
    request.position = Math.max(0L, startPositionMs);
    session.request = new PlaybackRequest(request);
    session.cancelled = false;
    cast.load(item.mediaId, item.uri.toString(), false, request.position);
  }

  public void prepare() {
    if (session.attachedPlayer != null) {
      session.attachedPlayer.onPrepare();
      return;
    }
    if (session.remote() == null) local.prepare();
  }

  @Override
  public void seekTo(int mediaItemIndex, long positionMs) {
    if (session.attachedPlayer != null) {
      session.attachedPlayer.onSeek(positionMs, mediaItemIndex, 5);
      return;
    }
    RemoteMediaClient cast = session.remote();
    if (cast == null) local.seekTo(mediaItemIndex, positionMs);
    else cast.seek(positionMs);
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
    if (session.attachedPlayer != null) {
      DlnaState state = session.attachedPlayer.controller.state;
      return state.status == DlnaStatus.READY && state.playWhenReady;
    }
    RemoteMediaClient cast = session.remote();
    return cast == null ? local.isPlaying() : cast.isPlaying();
  }

  @Override
  public PlaybackItemState currentItem() {
    return local.currentItem();
  }

  public long getCurrentPosition() {
    if (session.attachedPlayer != null) {
      return session.attachedPlayer.positionSupplier.get();
    }
    RemoteMediaClient cast = session.remote();
    return cast == null ? local.getCurrentPosition() : cast.getApproximateStreamPosition();
  }

  public long getDuration() {
    if (session.attachedPlayer != null) {
      return session.attachedPlayer.controller.state.durationMs;
    }
    return local.getDuration();
  }

  public long getBufferedPosition() {
    return local.getBufferedPosition();
  }

  public int getPlaybackState() {
    return local.getPlaybackState();
  }
}
