/*
 * A singleton encoder whose class initialisation registers an EncodingConfig for Event with
 * EncoderRegistry. encode never returns normally: it throws NullPointerException for a null event
 * and ClassCastException otherwise.
 */
package unnamed;

public final class ThrowingEncoder implements PayloadEncoder {

    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        EncoderRegistry.register(
                EncoderRegistry.entry(Event.class, new EncodingConfig(1, EncodingLevel.DEFAULT)));
    }

    @Override
    public void encode(Object event, Object ctx) {
        if (event == null) {
            EncodingContext context = (EncodingContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
