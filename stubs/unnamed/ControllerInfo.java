// Stand-in for Media3's MediaSession.ControllerInfo: the connecting controller's package.
package unnamed;

public class ControllerInfo {
  public final String packageName;

  public ControllerInfo(String packageName) {
    this.packageName = packageName;
  }

  public boolean trusted = true;
}
