// Stand-in for the Flutter embedding: the messenger's reply object. It records the answer and
// implements each name the handlers cast a reply to.
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class Reply implements MethodResult, ResultReply, jg4, bj2, Callback, ReplyResult, ReplyTarget, MethodChannelResult, ChannelResult {
  public volatile boolean answered;
  public volatile boolean implemented = true;
  public volatile Object result;
  public volatile String errorCode;
  public volatile String errorMessage;
  public volatile Object errorDetails;
  private final CountDownLatch done = new CountDownLatch(1);

  @Override
  public void success(Object result) {
    this.result = result;
    finish();
  }

  @Override
  public void error(String code, String message, Object details) {
    errorCode = code;
    errorMessage = message;
    errorDetails = details;
    finish();
  }

  @Override
  public void notImplemented() {
    implemented = false;
    finish();
  }

  private void finish() {
    if (answered) throw new IllegalStateException("reply already submitted");
    answered = true;
    done.countDown();
  }

  /** Waits for an answer given from another thread. */
  public boolean await(long millis) throws InterruptedException {
    return done.await(millis, TimeUnit.MILLISECONDS);
  }
}
