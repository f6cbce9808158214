// Stand-in for the Flutter embedding: the messenger's reply object. It records the answer and
// implements each name the handlers cast a reply to.
package unnamed;

public class Reply implements MethodResult, ResultReply, jg4, bj2, Callback, ReplyResult, ReplyTarget, MethodChannelResult, ChannelResult {
  public volatile boolean answered;
  public volatile boolean implemented = true;
  public volatile Object result;
  public volatile String errorCode;
  public volatile String errorMessage;
  public volatile Object errorDetails;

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
  }
}
