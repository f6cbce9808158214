/*
 * Message type with the defaults threshold 0.75, enabled true and mode 1, whose operations are
 * chosen by numeric id in dynamicMethod. A single default instance is created when the class is
 * initialized and is registered with GeneratedMessageBase.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageBase implements ConfigOrBuilder {

    private float threshold = 0.75F;

    private boolean enabled = true;

    private int mode = 1;

    private NestedMessage nestedMessage;

    private qp8 bytes_ = qp8.b;

    private int bitField;

    @Override
    public final Object dynamicMethod(
            int method, GeneratedMessageBase other) {
        // Method ids are one-based.
        switch (method - 1) {
            // After the shift, an id of 4 creates a blank message, 5 returns a builder over the
            // default, 6 returns the shared default, and 1 returns the byte 1. Unlisted ids return
            // null, so id 7 lands on case 6 and yields null.
            case 3:
                return new ConfigMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = new Object[] {"", "", "", "", "", ""};
                String info = "";
                return new oz8(DEFAULT_INSTANCE, info, objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }

    private static final ConfigMessage DEFAULT_INSTANCE;
    static {
        // Registration happens once, during class initialization, so the class and its default are
        // paired from the start.
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

}
