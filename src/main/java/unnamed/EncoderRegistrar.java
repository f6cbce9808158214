/*
 * Registers five encoding configurations for Event, numbered 1 through 5 and each at the default
 * level, once when the class is first initialized. It also exposes a single shared instance.
 */
package unnamed;

public final class EncoderRegistrar implements TypedEncoder {
    public static final EncoderRegistrar INSTANCE = new EncoderRegistrar();

    static {
        // Each configure-then-register pair differs only in its config number, so adding a sixth
        // means repeating the block with 6.
        Class<Event> cls = Event.class;
        EncodingLevel defaultLevel = EncodingLevel.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.configure(cls, new EncodingConfig(1, defaultLevel)));
        Class<Event> cls2 = Event.class;
        EncodingLevel defaultLevel2 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.configure(cls2, new EncodingConfig(2, defaultLevel2)));
        Class<Event> cls3 = Event.class;
        EncodingLevel defaultLevel3 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.configure(cls3, new EncodingConfig(3, defaultLevel3)));
        Class<Event> cls4 = Event.class;
        EncodingLevel defaultLevel4 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.configure(cls4, new EncodingConfig(4, defaultLevel4)));
        Class<Event> cls5 = Event.class;
        EncodingLevel defaultLevel5 = EncodingLevel.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.configure(cls5, new EncodingConfig(5, defaultLevel5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueEncoderContext valueEncoderContext = (ValueEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
