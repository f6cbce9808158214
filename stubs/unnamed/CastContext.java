// Stand-in for the Cast framework's CastContext: one per process, built from the OptionsProvider
// that the manifest names under OPTIONS_PROVIDER_CLASS_NAME, as the framework does. It keeps the
// options, the MediaRouter selector of the receiver app and the session manager.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public class CastContext {
  public static final String OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
  public static CastContext instance;
  public final CastOptions options;
  public final SessionManager sessionManager;
  private final RouteSelector selector;

  CastContext(Context context, CastOptions options) {
    this.options = options;
    this.selector = new RouteSelector("com.google.android.gms.cast.CATEGORY_CAST/" + options.receiverApplicationId);
    this.sessionManager = new SessionManager(r74.getInstance(context), selector);
  }

  public RouteSelector getSelector() {
    return selector;
  }

  /** getSharedInstance(context): built at once on the calling (main) thread. */
  public static synchronized CastContext get(Context context) {
    Context app = context.getApplicationContext();
    try {
      if (instance == null) instance = new CastContext(app, readOptions(app));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    return instance;
  }

  /** getSharedInstance(context, executor): the provider is loaded on the executor, the context built on the main thread. */
  public static Task createTask(Context context, Executor executor) {
    Task<CastContext> task = new Task<>();
    Context app = context.getApplicationContext();
    executor.execute(() -> {
      try {
        CastOptions options = readOptions(app);
        new Handler(Looper.getMainLooper()).post(() -> {
          if (instance == null) instance = new CastContext(app, options);
          task.setResult(instance);
        });
      } catch (Exception e) {
        task.setException(e);
      }
    });
    return task;
  }

  /** The options of the OptionsProvider class named in the application's meta-data. */
  public static CastOptions readOptions(Context app) throws Exception {
    Bundle metaData = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
    String name = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER_KEY);
    if (name == null) {
      throw new IllegalStateException("The OptionsProvider implementation must be named in the manifest's meta-data " + OPTIONS_PROVIDER_KEY);
    }
    OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
    return provider.getCastOptions(app);
  }
}
