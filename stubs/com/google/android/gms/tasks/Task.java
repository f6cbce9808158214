// Stand-in for GMS Tasks: a task's result or failure.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task<T> {
  public boolean complete;
  public T result;
  public Exception exception;

  public boolean isSuccessful() {
    return complete && exception == null;
  }

  public T getResult() {
    return result;
  }

  public Exception getException() {
    return exception;
  }

  public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
    throw new UnsupportedOperationException("stand-in: continueWithTask");
  }

  public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
    throw new UnsupportedOperationException("stand-in: continueWith");
  }
}
