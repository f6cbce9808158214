package unnamed;

import android.content.Context;

/** PlayerCallback's database role under the name the worker and the receiver use. */
public class DownloadPlaybackAdapter extends PlayerCallback {
    public DownloadPlaybackAdapter(Context context) {
        super(context);
    }

    /** Another role of the same adapter (PlayerEventSink's), holding what it is given. */
    public DownloadPlaybackAdapter(Object delegate) {
        super(delegate);
    }

    public static DownloadPlaybackAdapter getInstance(Context context) {
        return new DownloadPlaybackAdapter(context);
    }
}
