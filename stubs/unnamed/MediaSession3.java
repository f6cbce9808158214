package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class MediaSession3 {
  public boolean isActive(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R attachPlayer(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R completeHandover(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public boolean cancelled;
  public PlaybackRequest request;
  public RemotePlayer remotePlayer;
  public LocalPlayer localPlayer;
  public String pendingMediaId;
  public boolean playWhenReady;
  public ResultCallback onResult;
  public boolean handoverDone;
  public long lastPosition;
}
