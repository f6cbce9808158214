/*
 * Singleton zq4 encoder that, when the class loads, registers three Event property descriptors
 * numbered 1 to 3 at the default encoding level.
 */
package unnamed;

public final class ProtoEncoder implements zq4 {
	public static final ProtoEncoder INSTANCE = new ProtoEncoder();

	static {
		EncoderRegistry.createDescriptor(EncoderRegistry.propertyMap(Event.class, new EncodingConfig(1,
				EncodingLevel.DEFAULT)));
		EncoderRegistry.createDescriptor(EncoderRegistry.propertyMap(Event.class, new EncodingConfig(2
				, EncodingLevel.DEFAULT)));
		EncoderRegistry.createDescriptor(EncoderRegistry.propertyMap(Event.class, new EncodingConfig(3,
				EncodingLevel.DEFAULT)));
	}

	@Override
	public void encode(Object proto, Object writer) {
		// encode never returns normally: a null proto throws NullPointerException through throw
		// null, and any other value throws ClassCastException.
		if (proto == null) {
			ar4 context = (ar4) writer;
			throw null;
		}
		throw new ClassCastException();
	}
}
