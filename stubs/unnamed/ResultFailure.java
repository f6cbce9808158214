package unnamed;

// Stand-in for kotlin-stdlib's Result.Failure: a caught failure held as a value.
public final class ResultFailure {
  public final Throwable exception;

  public ResultFailure(Throwable exception) {
    this.exception = exception;
  }
}
