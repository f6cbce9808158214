// Stand-in for Datadog.
package unnamed;

public class ViewMessage {
  public ViewMessage(String viewName, int kind) {}
}
