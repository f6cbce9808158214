package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

// Stand-in for androidx.work (served only as an AAR): a unit of background work and its result.
public abstract class ListenableWorker {
  private final Context context;
  private final WorkerParameters parameters;
  private volatile boolean stopped;

  public ListenableWorker(Context context, WorkerParameters parameters) {
    this.context = context;
    this.parameters = parameters;
  }

  public final Context getApplicationContext() {
    return context.getApplicationContext();
  }

  public final UUID getId() {
    return parameters.id;
  }

  public final Data getInputData() {
    return parameters.inputData;
  }

  public final int getRunAttemptCount() {
    return parameters.runAttemptCount;
  }

  public final boolean isStopped() {
    return stopped;
  }

  /** Called by the scheduler when the work is cancelled or replaced. */
  public void stop() {
    stopped = true;
    onStopped();
  }

  public void onStopped() {}

  public abstract ListenableFuture<Result> startWork();

  public abstract static class Result {
    public static Result success() {
      return new Success();
    }

    public static Result failure() {
      return new Failure();
    }

    public static final class Success extends Result {}

    public static final class Failure extends Result {}

    public static final class Retry extends Result {}
  }
}
