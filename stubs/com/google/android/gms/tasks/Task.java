// Stand-in for GMS Tasks: a task's result or failure, which arrives later. Its listeners run on
// the main thread once it is set, as the library's default executor does.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
  public boolean complete;
  public T result;
  public Exception exception;
  private final List<Runnable> waiting = new ArrayList<>();

  public boolean isSuccessful() {
    return complete && exception == null;
  }

  /**
   * Returns the field as it stands, even before completion or after failure, where GMS throws
   * IllegalStateException or RuntimeExecutionException.
   */
  public T getResult() {
    return result;
  }

  public Exception getException() {
    return exception;
  }

  /**
   * Throws, where GMS runs the continuation and returns its task.
   */
  public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
    throw new UnsupportedOperationException("stand-in: continueWithTask");
  }

  public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
    throw new UnsupportedOperationException("stand-in: continueWith");
  }

  public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
    return whenDone(() -> {
      if (exception == null) listener.onSuccess(result);
    });
  }

  public Task<T> addOnFailureListener(OnFailureListener listener) {
    return whenDone(() -> {
      if (exception != null) listener.onFailure(exception);
    });
  }

  /** The producer side (TaskCompletionSource in the library). */
  public synchronized void setResult(T value) {
    result = value;
    finish();
  }

  public synchronized void setException(Exception e) {
    exception = e;
    finish();
  }

  private void finish() {
    complete = true;
    Handler main = new Handler(Looper.getMainLooper());
    for (Runnable r : waiting) main.post(r);
    waiting.clear();
  }

  private synchronized Task<T> whenDone(Runnable r) {
    if (complete) new Handler(Looper.getMainLooper()).post(r);
    else waiting.add(r);
    return this;
  }

  public Task continueWithTask(Object continuation) {
    throw new UnsupportedOperationException("stand-in");
  }

  public Task<T> addOnCompleteListener(OnCompleteListener listener) {
    return whenDone(() -> listener.onComplete(this));
  }

  public Task addOnCompleteListener(Object listener) {
    throw new UnsupportedOperationException("stand-in");
  }

  /**
   * Throws, where GMS registers the listener.
   */
  public Task addOnCanceledListener(Object listener) {
    throw new UnsupportedOperationException("stand-in");
  }
}
