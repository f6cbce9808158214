/*
 * Provides one shared encoder instance; loading the class registers encoding configurations for
 * Event with EncoderRegistry before any use.
 */
package unnamed;

public final class DataEncoder implements zq4 {
    /**
     * Created before the static block runs, since static initializers execute in textual order.
     */
    public static final DataEncoder INSTANCE = new DataEncoder();

    static {
        // Three configurations for Event are registered, numbered 1, 2 and 3, each at
        // EncodingLevel.DEFAULT, in that order.
        Class<Event> cls_event = Event.class;
        EncodingLevel encodingLevel_DEFAULT = EncodingLevel.DEFAULT;
        EncodingConfig config1 = new EncodingConfig(1, encodingLevel_DEFAULT);
        EncoderRegistry.register(EncoderRegistry.configure(cls_event, config1));

        Class<Event> cls_event1 = Event.class;
        EncodingLevel encodingLevel_DEFAULT1 = EncodingLevel.DEFAULT;
        EncodingConfig config2 = new EncodingConfig(2, encodingLevel_DEFAULT1);
        EncoderRegistry.register(EncoderRegistry.configure(cls_event1, config2));

        Class<Event> cls_event2 = Event.class;
        EncodingLevel encodingLevel_DEFAULT2 = EncodingLevel.DEFAULT;
        EncodingConfig config3 = new EncodingConfig(3, encodingLevel_DEFAULT2);
        EncoderRegistry.register(EncoderRegistry.configure(cls_event2, config3));
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            ar4 ctx = (ar4) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
