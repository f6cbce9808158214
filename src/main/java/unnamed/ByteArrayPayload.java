/*
 * Wraps a non-null byte array as a byte source.
 */
package unnamed;

public final class ByteArrayPayload implements ByteSource {
    public final byte[] bytes;

    public ByteArrayPayload(byte[] bytes) {
        bytes.getClass();
        this.bytes = bytes;
    }
}
