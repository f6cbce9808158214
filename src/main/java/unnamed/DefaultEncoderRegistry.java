/*
 * Registers fifteen encoder descriptors for Message3 once, at class initialization, numbered 1
 * through 15 and each using EncodingEnum.DEFAULT. It also exposes a shared singleton whose encode
 * method never returns normally. The static block is the only place these descriptors are built
 * and passed to EncoderRegistry.register, so loading the class is what triggers the registrations.
 */
package unnamed;

public final class DefaultEncoderRegistry implements zq4 {
    /**
     * Static initializers run in textual order, so this instance is constructed before the
     * registrations in the block below take place.
     */
    public static final DefaultEncoderRegistry INSTANCE = new DefaultEncoderRegistry();

    static {
        // Each of the fifteen steps builds an EncoderConfig from a number and
        // EncodingEnum.DEFAULT, lets EncoderRegistry.describe pair it with Message3, and registers
        // the result. The numbers run from 1 to 15 in ascending order, with no gaps and no
        // repeats.
        Class<Message3> cls = Message3.class;
        EncodingEnum encodingEnum = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(cls, new EncoderConfig(1, encodingEnum)));
        Class<Message3> cls2 = Message3.class;
        EncodingEnum encodingEnum2 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(cls2, new EncoderConfig(2, encodingEnum2)));
        Class<Message3> cls3 = Message3.class;
        EncodingEnum encodingEnum3 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(cls3, new EncoderConfig(3, encodingEnum3)));
        Class<Message3> cls4 = Message3.class;
        EncodingEnum encodingEnum4 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(cls4, new EncoderConfig(4, encodingEnum4)));
        Class<Message3> cls5 = Message3.class;
        EncodingEnum encodingEnum5 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(cls5, new EncoderConfig(5, encodingEnum5)));
        Class<Message3> cls6 = Message3.class;
        EncodingEnum encodingEnum6 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(cls6, new EncoderConfig(6, encodingEnum6)));
        Class<Message3> cls7 = Message3.class;
        EncodingEnum encodingEnum7 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(cls7, new EncoderConfig(7, encodingEnum7)));
        Class<Message3> cls8 = Message3.class;
        EncodingEnum encodingEnum8 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(cls8, new EncoderConfig(8, encodingEnum8)));
        Class<Message3> cls9 = Message3.class;
        EncodingEnum encodingEnum9 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(cls9, new EncoderConfig(9, encodingEnum9)));
        Class<Message3> cls10 = Message3.class;
        EncodingEnum encodingEnum10 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(cls10, new EncoderConfig(10, encodingEnum10)));
        Class<Message3> cls11 = Message3.class;
        EncodingEnum encodingEnum11 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(cls11, new EncoderConfig(11, encodingEnum11)));
        Class<Message3> cls12 = Message3.class;
        EncodingEnum encodingEnum12 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(cls12, new EncoderConfig(12, encodingEnum12)));
        Class<Message3> cls13 = Message3.class;
        EncodingEnum encodingEnum13 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(cls13, new EncoderConfig(13, encodingEnum13)));
        Class<Message3> cls14 = Message3.class;
        EncodingEnum encodingEnum14 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(cls14, new EncoderConfig(14, encodingEnum14)));
        Class<Message3> cls15 = Message3.class;
        EncodingEnum encodingEnum15 = EncodingEnum.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(cls15, new EncoderConfig(15, encodingEnum15)));
    }

    @Override
    public final void encode(final Object obj, final Object obj2) {
        // A null first argument reaches throw null, which raises NullPointerException. Before
        // that, obj2 is cast to ar4, so a non-null obj2 of another type raises ClassCastException
        // instead.
        if (obj == null) {
            final ar4 encoderContext = (ar4) obj2;
            throw null;
        }
        // Any non-null first argument raises ClassCastException, so no input lets this method
        // complete normally.
        throw new ClassCastException();
    }
}
