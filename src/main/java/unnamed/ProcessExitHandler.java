package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

/**
 * Handler of the process_exit channel: it answers the call, then finishes the app's tasks and
 * ends the process.
 */
public final class ProcessExitHandler implements MethodCallHandler {
  public final Context context;

  public ProcessExitHandler(Context context) {
    this.context = context;
  }

  @Override
  public void onMethodCall(MethodCall call, MethodResult result) {
    result.success(null);
    // The reply goes out first; the process ends on the next turn of the main loop.
    new Handler(Looper.getMainLooper()).post(this::exit);
  }

  private void exit() {
    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    if (manager != null) {
      for (ActivityManager.AppTask task : manager.getAppTasks()) {
        task.finishAndRemoveTask();
      }
    }
    Process.killProcess(Process.myPid());
  }
}
