// Stand-in for kotlin-stdlib: the failure case of kotlin.Result.
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
