package unnamed;

import android.content.Context;

/** Which routes the session considers (kind 2: Cast routes). */
public final class RouteFilter {
  public final Context context;
  public final int kind;

  public RouteFilter(Context context, int kind) {
    this.context = context;
    this.kind = kind;
  }
}
