// Stand-in for the Flutter embedding's restoration channel: the stored restoration data.
package unnamed;

import java.util.HashMap;

public class RestorationState {
  public Object restorationData;
  public boolean frameworkRequested;
  public boolean engineProvidedData;
  public boolean waitForData;
  public MethodResult pendingResult;

  public static HashMap packageData(byte[] data) {
    HashMap map = new HashMap();
    map.put("enabled", Boolean.TRUE);
    map.put("data", data);
    return map;
  }
}
