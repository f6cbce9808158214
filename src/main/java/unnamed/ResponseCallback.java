/*
 * Bridges the end of a call into a TaskCompletionSource. onResult completes the task with the
 * received value. A non-OK close fails it with the exception built by StatusUtil.fromStatus. An OK
 * close that arrives before any result fails it with an internal StatusException.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;

import javax.net.ssl.SSLHandshakeException;

public final class ResponseCallback extends ClientCallback {
  public final TaskCompletionSource completionSource;

  public ResponseCallback(CallOptions callOptions, TaskCompletionSource completionSource) {
    super();
    this.completionSource = completionSource;
  }

  @Override
  public final void onClose(Status status, Trailers trailers) {
    if (!status.isOk()) {
      HashSet set = Constants.EMPTY_SET;
      Throwable cause = status.cause;
      boolean unavailable = (cause instanceof SSLHandshakeException)
        && cause.getMessage().contains("no ciphers available");
      completionSource.setException(StatusUtil.fromStatus(status));
    } else if (!completionSource.getTask().isComplete()) {
      completionSource.setException(
        new StatusException("Received onClose with status OK, but no message.", ErrorCode.INTERNAL)
      );
    }
  }

  @Override
  public final void onResult(Object result) {
    completionSource.setResult(result);
  }
}
