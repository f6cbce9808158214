// Stand-in for Firebase encoders' protobuf field annotation value (renamed): a field's tag and integer encoding.
package unnamed;

public final class EncoderConfig {
    public final int tag;
    public final EncodingEnum encoding;

    public EncoderConfig(int tag, EncodingEnum encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
