/*
 * Lite protobuf message with one repeated field, fields_, of StructField entries, numbered 2. Its
 * default instance is registered at class load and is the template for builders, message info and
 * the parser, which is created on first request.
 */
package unnamed;

public final class StructMessage extends LiteMessage {
    private static final StructMessage DEFAULT_INSTANCE;
    public static final int FIELDS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private ProtoList fields_ = ProtoArrayList.EMPTY;

    static {
        StructMessage structMessage = new StructMessage();
        DEFAULT_INSTANCE = structMessage;
        LiteMessage.registerDefault(StructMessage.class, structMessage);
    }

    @Override
    public final Object dynamicMethod(MessageOperation operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new StructMessage();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"fields_", StructField.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER means only one parser is kept even
                // when several threads ask at once.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StructMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Byte 1 reports the message as initialized, and the matching set operation stores
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Operations not listed go to MessageErrors.unsupported, and null is returned if
                // that call returns.
                MessageErrors.unsupported();
                return null;
        }
    }
}
