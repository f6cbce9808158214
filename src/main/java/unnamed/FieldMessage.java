/*
 * Lite protocol-buffer-style message with one field, field number 1, whose presence is tracked by
 * bit 0 of bitField0_. invokeMethod answers the runtime's requests: it creates new instances and
 * builders, supplies schema info naming the two backing fields, returns the default instance, and
 * creates the parser lazily. The default instance is registered with the runtime when the class
 * loads.
 */
package unnamed;

public final class FieldMessage extends LiteMessage {
    private static final FieldMessage DEFAULT_INSTANCE;
    public static final int FIELD_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private FieldInfo field_;

    static {
        FieldMessage message = new FieldMessage();
        DEFAULT_INSTANCE = message;
        LiteMessage.registerDefaultInstance(FieldMessage.class, message);
    }

    public static void setField(FieldMessage msg, FieldInfo field) {
        // getClass throws NullPointerException for a null message before any state changes; the
        // field value itself is not checked.
        msg.getClass();
        msg.field_ = field;
        // Sets the presence bit, so the field counts as set even if the value equals the default.
        msg.bitField0_ |= 1;
    }

    public static FieldMessageBuilder newBuilder() {
        return (FieldMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object invokeMethod(MessageOperation method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FieldMessage();
            case NEW_BUILDER:
                return new FieldMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // These names must match the declared field names, because the schema refers to
                // the fields by name.
                Object[] infoArgs = new Object[]{"bitField0_", "field_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", infoArgs);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked locking on the class. Because PARSER is volatile, every caller
                // sees one fully built parser, and at most one is created.
                if (parser == null) {
                    synchronized (FieldMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized (1), since nothing here needs a required-field check.
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is memoized, so there is nothing to store.
                return null;
            default:
                Failures.unsupported();
                return null;
        }
    }
}
