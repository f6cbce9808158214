// Stand-in for Firebase's platform components.
package unnamed;

public class PlatformComponents {
  public ValueProvider heartBeatProvider = () -> null;
  public ValueProvider appCheckProvider = () -> null;
}
