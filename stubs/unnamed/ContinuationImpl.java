// Stand-in for Kotlin's ContinuationImpl (renamed): a continuation that resumes through invokeSuspend.
package unnamed;

public abstract class ContinuationImpl implements Continuation {
  public final Continuation completion;

  protected ContinuationImpl(Continuation completion) {
    this.completion = completion;
  }

  public abstract Object invokeSuspend(Object result);
}
