// Stand-in for Media3 (renamed): a session description.
package unnamed;

import java.util.Map;

public class f26 {
  public Map a;
  public vg5 b;
}
