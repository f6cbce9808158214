// Stand-in for GMS Tasks: completes a task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
  public final Task<T> task = new Task<>();

  /**
   * Listeners already added never run, unlike GMS.
   */
  public void setResult(T result) {
    task.result = result;
    task.complete = true;
  }

  public void setException(Exception error) {
    task.exception = error;
    task.complete = true;
  }

  public Task<T> getTask() {
    return task;
  }
}
