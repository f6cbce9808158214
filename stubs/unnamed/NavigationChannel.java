// Stand-in for the Flutter embedding: the engine's flutter/navigation channel.
package unnamed;

public class NavigationChannel {
  public final Object channel;

  public NavigationChannel(MessageBus messenger) {
    channel = new MethodChannel(messenger, "flutter/navigation");
  }
}
