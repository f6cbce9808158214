/*
 * Registers two encoding configurations for Event, numbered 1 and 2, when the class loads, and
 * exposes a shared instance. Its encode method throws on every input and never writes a value.
 */
package unnamed;

public final class EventEncoder implements Encoder {

    public static final EventEncoder INSTANCE = new EventEncoder();

    @Override
    public void encode(Object data, Object encoderContext) {
        if (data == null) {
            // The context is cast, but no value is ever encoded.
            ValueEncoderContext context = (ValueEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        EncoderRegistry.register(EncoderRegistry.configure(Event.class, new EncodingConfig(1, EncodingLevel.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.configure(Event.class, new EncodingConfig(2, EncodingLevel.DEFAULT)));
    }
}
