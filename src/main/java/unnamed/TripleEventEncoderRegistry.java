/*
 * Singleton encoder whose class initializer passes three entries for Message3, tagged 1 to 3 and
 * all with DEFAULT encoding, to EncoderRegistry.register; it has one entry fewer than
 * QuadEventEncoderRegistry.
 */
package unnamed;

public final class TripleEventEncoderRegistry implements Encoder {
    public static final TripleEventEncoderRegistry INSTANCE = new TripleEventEncoderRegistry();

    static {
        // Runs once when the class is initialized, after INSTANCE is assigned; registration
        // follows tag order 1, 2, 3.
        Class<Message3> messageClass = Message3.class;
        EncodingEnum encoding = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.entry(messageClass, new EncoderConfig(1, encoding)));
        Class<Message3> messageClass1 = Message3.class;
        EncodingEnum encoding1 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.entry(messageClass1, new EncoderConfig(2, encoding1)));
        Class<Message3> messageClass2 = Message3.class;
        EncodingEnum encoding2 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.entry(messageClass2, new EncoderConfig(3, encoding2)));
    }


    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            ValueEncoderContext valueContext = (ValueEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
