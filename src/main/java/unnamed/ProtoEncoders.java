/*
 * Singleton encoder whose static initializer builds three EncoderRegistry property entries for
 * Message3. Each entry uses an EncoderConfig with EncodingEnum.DEFAULT and the values 1, 2 and 3.
 */
package unnamed;

public final class ProtoEncoders implements zq4{

  public static final ProtoEncoders INSTANCE  = new ProtoEncoders();
  @Override
  public final void encode(Object value, Object context) {
    if (value == null) {
      final ar4 encoderContext  = (ar4)context;
      throw null;
    }
    throw new ClassCastException();
  }
  static {
    EncoderRegistry.build(EncoderRegistry.property(Message3.class
            ,new EncoderConfig(1,EncodingEnum.DEFAULT)));
    EncoderRegistry.build(EncoderRegistry.property(Message3.class
            ,new EncoderConfig(2,EncodingEnum.DEFAULT)));
    EncoderRegistry.build(EncoderRegistry.property(Message3.class
            ,new EncoderConfig(3,EncodingEnum.DEFAULT)));
  }
}
