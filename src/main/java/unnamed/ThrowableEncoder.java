/*
 * Singleton encoder whose static initializer registers four field annotations, numbered 1 to 4,
 * with default encoding; its encode method never writes anything.
 */
package unnamed;

public final class ThrowableEncoder implements Encoder {

    public static final ThrowableEncoder INSTANCE;

    static {
        INSTANCE = new ThrowableEncoder();
        EncoderRegistry.register(
                EncoderRegistry.annotationsOf(ProtoField.class, new EncoderConfig(1, EncodingEnum.DEFAULT)));
        EncoderRegistry.register(
                EncoderRegistry.annotationsOf(ProtoField.class, new EncoderConfig(2, EncodingEnum.DEFAULT)));
        EncoderRegistry.register(
                EncoderRegistry.annotationsOf(ProtoField.class, new EncoderConfig(3, EncodingEnum.DEFAULT)));
        EncoderRegistry.register(
                EncoderRegistry.annotationsOf(ProtoField.class, new EncoderConfig(4, EncodingEnum.DEFAULT)));
    }

    @Override
    public final void encode(final Object value, final Object ctx) {
        // Throws ClassCastException for a non-null value; for null, throwing null raises
        // NullPointerException, so the method never returns normally.
        throw value != null ? new ClassCastException() : null;
    }
}
