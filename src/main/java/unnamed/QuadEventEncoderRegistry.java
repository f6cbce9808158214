/*
 * Singleton encoder whose class initializer passes four entries for Message3, tagged 1 to 4, each
 * with DEFAULT encoding, to EncoderRegistry.register.
 */
package unnamed;

public final class QuadEventEncoderRegistry implements Encoder {
    public static final QuadEventEncoderRegistry INSTANCE = new QuadEventEncoderRegistry();

    static {
        // Runs once when the class is initialized, after INSTANCE is assigned, because static
        // initializers run in textual order; the calls go in tag order 1, 2, 3, 4.
        Class<Message3> messageClass = Message3.class;
        EncodingEnum encoding = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.entry(messageClass, new EncoderConfig(1, encoding)));
        Class<Message3> messageClass1 = Message3.class;
        EncodingEnum encoding1 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.entry(messageClass1, new EncoderConfig(2, encoding1)));
        Class<Message3> messageClass2 = Message3.class;
        EncodingEnum encoding2 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.entry(messageClass2, new EncoderConfig(3, encoding2)));
        Class<Message3> messageClass3 = Message3.class;
        EncodingEnum encoding3 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.entry(messageClass3, new EncoderConfig(4, encoding3)));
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
