/*
 * Encoder contract in which implementations stream encoded items to a consumer; the default
 * toByteString encodes with default options, gathers each item into a frozen list through an
 * adapter and wraps that list as the result.
 */
package unnamed;

public interface ByteEncoder {
    default EncodedResult toByteString(byte[] bytes, int offset, int length) {
        FrozenListBuilder builder = FrozenList.builder();
        encode(bytes, offset, length, EncodeOptions.DEFAULT, new ConsumerAdapter(builder, 11));
        return new ListEncodedResult(builder.build());
    }

    void encode(byte[] bytes, int offset, int length, EncodeOptions options, ItemConsumer consumer);

    int getEncodedSize();

    default void reset() {
    }
}
