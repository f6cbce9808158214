// Stand-in for Media3's MPEG audio header (renamed): the samples in a frame and the sample rate.
package unnamed;

public class MpegAudioHeader {
  public int samplesPerFrame;
  public int sampleRate;
}
