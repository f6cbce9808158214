/*
 * Watches the media stream's volume. start registers a volume-change receiver and reports the
 * current state, each broadcast reports again, and stop unregisters. Each report goes to the
 * current handler as a map of muted and volume.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reports whether the media volume is muted: once on listen, then on each volume change. */
public final class AudioMuter {
  public static final String VOLUME_CHANGED = "android.media.VOLUME_CHANGED_ACTION";
  public final Context context;
  public final AudioManager audioManager;
  public MutingHandler handler;
  private final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      report();
    }
  };

  public AudioMuter(Context context) {
    // Registering on the application context keeps the receiver independent of any single
    // activity's lifetime.
    this.context = context.getApplicationContext();
    this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
  }

  public void start(MutingHandler handler) {
    // A handler being set means the receiver is already registered, so a second start only swaps
    // the handler.
    if (this.handler == null) Receivers.register(context, receiver, new IntentFilter(VOLUME_CHANGED), null, 4);
    this.handler = handler;
    report();
  }

  public void stop() {
    // A stop with no handler set skips unregisterReceiver, which would throw for a receiver that
    // was never registered.
    if (handler != null) context.unregisterReceiver(receiver);
    handler = null;
  }

  public Map<String, Object> state() {
    int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    Map<String, Object> map = new LinkedHashMap<>();
    // Muted means level zero or a muted stream; for example, a level of 0 gives muted true with
    // volume 0.
    map.put("muted", volume == 0 || audioManager.isStreamMute(AudioManager.STREAM_MUSIC));
    map.put("volume", volume);
    return map;
  }

  void report() {
    MutingHandler target = handler;
    if (target != null) target.send(state());
  }
}
