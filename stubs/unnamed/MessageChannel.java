// Stand-in for the Flutter embedding: a named event channel on a messenger.
package unnamed;

public class MessageChannel {
  public final BinaryMessenger messenger;
  public final String name;

  public MessageChannel(BinaryMessenger messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  public void setStreamHandler(StreamHandler handler) {
    messenger.setStreamHandler(name, handler);
  }

  public void setHandler(StreamHandler handler) {
    setStreamHandler(handler);
  }
}
