package unnamed;

import android.content.Context;
import java.io.File;

/** Lazy parts of the preload handler: its data source factory (kind 3) and cache folder (kind 4). */
public final class ContextInitializer implements ValueSource {
  public final Context context;
  public final int kind;

  public ContextInitializer(Context context, int kind) {
    this.context = context;
    this.kind = kind;
  }

  @Override
  public Object get() {
    if (kind == 3) return ServiceLocator.INSTANCE.from(context).dataSourceFactory();
    return new File(context.getCacheDir(), "preload");
  }
}
