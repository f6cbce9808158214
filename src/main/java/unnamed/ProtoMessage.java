/*
 * Answers the message runtime's dispatch calls by numbered method: 1 gives byte 1, 2 null, 3 a
 * RawMessageInfo on the default instance, 4 a fresh instance, 5 a MessageTemplate, and 6 the
 * shared default; any other number gives null.
 */
package unnamed;

public class ProtoMessage extends MessageBase implements MessageInterface {
  private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
  private int flags;
  private int count;

  @Override
  public final Object dispatch(int method, MessageBase request) {
    int index = (method - 1);
    switch (index) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "" });
      case 3:
        return new ProtoMessage();
      case 4:
        Object obj = new MessageTemplate(29, DEFAULT_INSTANCE);
        return obj;
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when it is
    // registered.
    MessageBase.registerDefault(ProtoMessage.class, DEFAULT_INSTANCE);
  }
}
