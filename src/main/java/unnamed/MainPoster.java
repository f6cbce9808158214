package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Posts the playback tools' events to their event channels on the main thread. */
public final class MainPoster {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final EventEmitter pipSink = new EventEmitter();
    public final EventEmitter commandSink = new EventEmitter();
    public final EventEmitter orientationSink = new EventEmitter();
}
