// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

import android.content.Context;

public class AudioPlayerComponent {
    public ObservableValue audioSessionIdValue;
    public Context context;
    public AudioPlayerComponent internalPlayer;
    public HandlerWrapper handler;
}
