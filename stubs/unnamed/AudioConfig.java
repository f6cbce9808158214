package unnamed;

import android.media.AudioDeviceInfo;

import java.util.Map;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class AudioConfig {
  public Map extras;
  public Object sampleRate;
  public Object numChannels;
  public Object bitRate;
  public AudioDeviceInfo device;
}
