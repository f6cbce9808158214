// Stand-in for a library (renamed): a component built from a context, which no job reaches.
package unnamed;

import android.content.Context;

public class pf4 {
  public pf4(Context context, x84 value) {
    throw new UnsupportedOperationException("stand-in: component");
  }
}
