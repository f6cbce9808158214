// Stand-in for Google Play services Tasks: a result that arrives later. Its listeners run on the
// main thread once it is set, as the library's default executor does.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class Task<T> {
  private final Handler main = new Handler(Looper.getMainLooper());
  private final List<Runnable> waiting = new ArrayList<>();
  private boolean done;
  private T result;
  private Exception exception;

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
    done = true;
    for (Runnable r : waiting) main.post(r);
    waiting.clear();
  }

  private synchronized Task<T> whenDone(Runnable r) {
    if (done) main.post(r);
    else waiting.add(r);
    return this;
  }
}
