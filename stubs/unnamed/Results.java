// Stand-in for kotlin-stdlib: Result.exceptionOrNull on a boxed result.
package unnamed;

public final class Results {
    Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    public DocumentReference documents;
    public int batchId;

    public static Results of(Object... args) {
        throw new UnsupportedOperationException("stand-in");
    }
}
