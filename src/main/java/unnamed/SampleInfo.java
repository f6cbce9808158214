/*
 * Holder for one sample's time, duration, key-frame flag and g79 format, all set once in the
 * constructor and never changed.
 */
package unnamed;

public final class SampleInfo {
   public final long timeUs;
   public final long durationUs;
   public final boolean isKeyFrame;
   public final g79 format;

   public SampleInfo(long timeUs, long durationUs, boolean isKeyFrame, g79 format) {
      this.timeUs = timeUs;
      this.durationUs = durationUs;
      this.isKeyFrame = isKeyFrame;
      this.format = format;
   }
}
