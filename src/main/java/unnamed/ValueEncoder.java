/*
 * Singleton Encoder whose class initialization registers seven encoding configurations for Event,
 * numbered 1 through 7, all at DEFAULT level.
 */
package unnamed;

public final class ValueEncoder implements Encoder {
    public static final ValueEncoder instance;

    static {
        // instance is assigned before the registrations run; both happen once, at class
        // initialization.
        ValueEncoder valueEncoder = new ValueEncoder();
        instance = valueEncoder;
        EncoderRegistry.register(EncoderRegistry.configure(Event.class, new EncodingConfig(1, EncodingLevel.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.configure(Event.class, new EncodingConfig(2, EncodingLevel.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.configure(Event.class, new EncodingConfig(3, EncodingLevel.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.configure(Event.class, new EncodingConfig(4, EncodingLevel.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.configure(Event.class, new EncodingConfig(5, EncodingLevel.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.configure(Event.class, new EncodingConfig(6, EncodingLevel.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.configure(Event.class, new EncodingConfig(7, EncodingLevel.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object ddContext) {
        if (value == null) {
            ValueEncoderContext context = (ValueEncoderContext) ddContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
