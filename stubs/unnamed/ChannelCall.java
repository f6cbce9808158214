// Stand-in for the Flutter embedding: a method call under another name.
package unnamed;

public class ChannelCall extends dg4 {
  public ChannelCall(String channel, String method, Object arguments) {
    super(channel, method, arguments);
  }
}
