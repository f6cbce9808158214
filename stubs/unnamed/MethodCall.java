// Stand-in for the Flutter embedding: a method call, with the channel it came on.
package unnamed;

import java.util.Map;

public class MethodCall {
  public final String channel;
  public final String method;
  public final Object arguments;

  public MethodCall(String channel, String method, Object arguments) {
    this.channel = channel;
    this.method = method;
    this.arguments = arguments;
  }

  @SuppressWarnings("unchecked")
  public <T> T argument(String key) {
    if (arguments instanceof Map) return (T) ((Map<?, ?>) arguments).get(key);
    return null;
  }
}
