// Stand-in for GMS Tasks: completed tasks and blocking waits.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Tasks {
  private Tasks() {}

  public static <T> Task<T> forResult(T result) {
    TaskCompletionSource<T> source = new TaskCompletionSource<>();
    source.setResult(result);
    return source.getTask();
  }

  /**
   * Runs callable on the calling thread, ignoring executor, unlike GMS.
   */
  public static <T> Task<T> call(Executor executor, Callable<T> callable) {
    TaskCompletionSource<T> source = new TaskCompletionSource<>();
    try {
      source.setResult(callable.call());
    } catch (Exception e) {
      source.setException(e);
    }
    return source.getTask();
  }

  /**
   * Never blocks, unlike GMS.
   */
  public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
    if (task.getException() != null) throw new ExecutionException(task.getException());
    return task.getResult();
  }
}
