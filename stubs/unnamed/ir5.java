// Stand-in for Media3 (renamed): the RTSP media period.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ir5 {
  public Object Y;
  public Object c;
  public final List e = new ArrayList();
  public w71 X;
}
