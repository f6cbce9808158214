/*
 * Track output that discards everything it receives. Formats and sample metadata are ignored,
 * buffered sample data is skipped, and data pulled from an input reader lands in a reused scratch
 * buffer and is dropped.
 */
package unnamed;

import java.io.EOFException;

public final class DataReaderSink implements TrackOutput {
    public final byte[] scratch = new byte[4096];

    @Override
    public final void format(MediaFormat format) {
    }

    @Override
    public final void sampleData(ByteBufferReader data, int length, int part) {
        data.skipBytes(length);
    }

    @Override
    public final int sampleData(InputReader input, int length, boolean allowEndOfInput) {
        try {
            byte[] buffer = this.scratch;
            // At most one scratch buffer is read per call, so a request for 10000 bytes returns up
            // to 4096 and the caller has to call again for the rest.
            int read = input.read(buffer, 0, Math.min(buffer.length, length));
            // A read of -1 means end of input; -1 is passed back only when the caller allowed it,
            // otherwise an EOFException is thrown.
            if (read == -1) {
                if (!allowEndOfInput) {
                    throw new EOFException();
                }
                return -1;
            }
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, EncryptionInfo encryptionInfo) {
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
