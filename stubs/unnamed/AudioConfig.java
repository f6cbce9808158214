// Stand-in for an audio recorder plugin's stream config.
package unnamed;

public class AudioConfig {
    public java.util.Map extras = new java.util.HashMap();
    public Object sampleRate;
    public Object numChannels;
    public Object bitRate;
    public android.media.AudioDeviceInfo device;
}
