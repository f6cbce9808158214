// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class AudioManagerProvider {
    public static android.media.AudioManager getAudioManager(Object context) {
        throw new UnsupportedOperationException("stand-in");
    }
}
