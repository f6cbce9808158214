// Stand-in for Media3's default media source factory supplier.
package unnamed;

import android.content.Context;

public class ComponentSupplier {
  public final Context context;
  public final int kind;

  public ComponentSupplier(Context context, int kind) {
    this.context = context;
    this.kind = kind;
  }
}
