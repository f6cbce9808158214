// Stand-in for Media3's MediaController.Listener.
package unnamed;

public class ControllerListener {
  public ControllerListener(int kind) {}
}
