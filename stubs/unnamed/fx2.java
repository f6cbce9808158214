// Stand-in for OkHttp's Headers.Builder (renamed): names and values, alternating.
package unnamed;

import java.util.ArrayList;

public class fx2 {
  public final ArrayList b = new ArrayList();
}
