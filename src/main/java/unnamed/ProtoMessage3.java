/*
 * Protobuf-lite message with two string fields and a presence bit field. dynamicMethod answers the
 * runtime's numbered requests by returning schema info, a new message, a builder or the shared
 * default instance.
 */
package unnamed;

public final class ProtoMessage3 extends GmsMessageLite implements LiteMessageMarker {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    static
    {
        // The default instance is registered with the runtime before it is published in
        // DEFAULT_INSTANCE.
        ProtoMessage3 defaultInstance = new ProtoMessage3();
        GmsMessageLite.registerDefaultInstance(ProtoMessage3.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    private int bitField;

    private String firstString = "";

    private String secondString = "";

    @Override
    public final Object dynamicMethod(int methodToInvoke, GmsMessageLite obj) {
        // Requests are numbered from 1: 1 returns byte 1, 3 the message info, 4 a new message, 5 a
        // builder, 6 the default instance, and 2 or any other number null.
        int methodNum = methodToInvoke - 1;
        if (methodNum != 0) {
            if (methodNum == 2) {
                Object[] objects = new Object[]{
                        "","","",
                };
                return new MessageInfoData(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            if (methodNum == 3) {
                return new ProtoMessage3();
            }
            if (methodNum == 4) {
                return new GmsMessageBuilder(
                        ProtoMessage3.DEFAULT_INSTANCE);
            }
            if (methodNum != 5) {
                return null;
            }
            return ProtoMessage3.DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
