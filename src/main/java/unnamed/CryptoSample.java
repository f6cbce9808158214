/*
 * Holds one sample's flags, offset, size and time in microseconds, with its own
 * MediaCodec.CryptoInfo created in the constructor.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoSample {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public int flags;
    public int offset;
    public int size;
    public long timeUs;

    public CryptoSample() {
        MediaCodec.CryptoInfo it = new MediaCodec.CryptoInfo();
        this.cryptoInfo = it;
    }
}
