// Stand-in for the Cast framework's RemoteMediaClient, the receiver's player as a session sees it:
// it keeps the item loaded on the device (its key and url), whether it plays and its position (which
// runs on while it plays), and tells its callbacks of each status change. finish() is the device reaching the item's end.
package unnamed;

import android.os.SystemClock;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RemoteMediaClient {
  public static final int PLAYER_STATE_IDLE = 1, PLAYER_STATE_PLAYING = 2, PLAYER_STATE_PAUSED = 3;
  public static final int IDLE_REASON_NONE = 0, IDLE_REASON_FINISHED = 1;

  public abstract static class Callback {
    public void onStatusUpdated() {}
  }

  private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
  public String contentId;
  public String url;
  public int playerState = PLAYER_STATE_IDLE;
  public int idleReason = IDLE_REASON_NONE;
  public long position;
  private long positionAt;

  public void registerCallback(Callback callback) {
    callbacks.add(callback);
  }

  public void unregisterCallback(Callback callback) {
    callbacks.remove(callback);
  }

  public void load(String contentId, String url, boolean autoplay, long position) {
    this.contentId = contentId;
    this.url = url;
    this.position = position;
    positionAt = SystemClock.uptimeMillis();
    update(autoplay ? PLAYER_STATE_PLAYING : PLAYER_STATE_PAUSED, IDLE_REASON_NONE);
  }

  public void play() {
    if (contentId != null) update(PLAYER_STATE_PLAYING, IDLE_REASON_NONE);
  }

  public void pause() {
    if (contentId != null) update(PLAYER_STATE_PAUSED, IDLE_REASON_NONE);
  }

  public void seek(long position) {
    this.position = position;
    positionAt = SystemClock.uptimeMillis();
    update(playerState, idleReason);
  }

  public void stop() {
    update(PLAYER_STATE_IDLE, IDLE_REASON_NONE);
  }

  public boolean isPlaying() {
    return playerState == PLAYER_STATE_PLAYING;
  }

  public long getApproximateStreamPosition() {
    return isPlaying() ? position + SystemClock.uptimeMillis() - positionAt : position;
  }

  public void finish() {
    update(PLAYER_STATE_IDLE, IDLE_REASON_FINISHED);
  }

  private void update(int playerState, int idleReason) {
    position = getApproximateStreamPosition();
    positionAt = SystemClock.uptimeMillis();
    this.playerState = playerState;
    this.idleReason = idleReason;
    for (Callback c : callbacks) c.onStatusUpdated();
  }
}
