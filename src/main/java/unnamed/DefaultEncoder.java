/*
 * Singleton PayloadEncoder whose class initializer builds Event descriptors for configs 1 to 5 at
 * the DEFAULT level. encode never completes normally.
 */
package unnamed;

public final class DefaultEncoder implements PayloadEncoder {
    public static final DefaultEncoder INSTANCE = new DefaultEncoder();

    static {
        // Runs once, when the class is first initialized, for example on first access to INSTANCE.
        EncoderRegistry.build(EncoderRegistry.descriptorOf(Event.class, new EncodingConfig(1, EncodingLevel.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.descriptorOf(Event.class, new EncodingConfig(2, EncodingLevel.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.descriptorOf(Event.class, new EncodingConfig(3, EncodingLevel.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.descriptorOf(Event.class, new EncodingConfig(4, EncodingLevel.DEFAULT)));
        EncoderRegistry.build(EncoderRegistry.descriptorOf(Event.class, new EncodingConfig(5, EncodingLevel.DEFAULT)));
    }

    @Override
    public final void encode(Object input, Object output) {
        // A null input ends in a NullPointerException from throw null; any other input throws
        // ClassCastException.
        if (input == null) {
            EncodingContext context = (EncodingContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
