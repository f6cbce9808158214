/*
 * Turns a stream's frame count, encoder delay and padding, and an MPEG audio header into a
 * playback duration, and also offers a small helper that joins two numbers with text.
 */
package unnamed;

public final class AudioFrameInfo {
    public int encoderDelay, encoderPadding;
    public Object header;
    public long frameCount;

    public AudioFrameInfo(FrameSource source) {
        source.getClass();
    }

    public static String joinNumbers(int i, int i2, byte extraCapacity, String str, String str2) {
        // Capacity is the caller-supplied extra plus the digit counts of both numbers, so only the
        // two strings need to fit in extraCapacity.
        StringBuilder sb = new StringBuilder(extraCapacity + String.valueOf(i2).length() + String.valueOf(i).length());
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
        sb.append(i);
        return sb.toString();
    }

    public long getDurationUs() {
        long j = this.frameCount;
        if (j == -1 || j == 0) {
            // Sentinel duration returned when the frame count is unknown (-1) or zero, and when
            // trimming leaves no samples.
            return -9223372036854775807L;
        }
        MpegAudioHeader audioHeader = (MpegAudioHeader) this.header;
        long j2 = j * audioHeader.samplesPerFrame;
        int i = this.encoderDelay;
        if (i != -1) {
            int i2 = this.encoderPadding;
            if (i2 != -1) {
                // Gapless trim happens only when both delay and padding are known; for example,
                // 100 frames × 1152 samples minus 576 + 0 gives 114624.
                j2 -= (long) (i + i2);
            }
        }
        return j2 > 0 ? TimeUtil.samplesToDurationUs(audioHeader.sampleRate, j2 - 1) : -9223372036854775807L;
    }

    public AudioFrameInfo() {
    }
}
