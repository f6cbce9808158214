// Stand-in for another plugin's event host (PlayerEventSink's mode 4, which nothing builds).
package unnamed;

public class PluginHost {
  public Object callback;

  public void onSinkChanged() {}
}
