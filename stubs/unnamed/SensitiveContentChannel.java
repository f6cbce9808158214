// Stand-in for the Flutter embedding's sensitive-content channel: its handler.
package unnamed;

public class SensitiveContentChannel {
  public Object handler;
}
