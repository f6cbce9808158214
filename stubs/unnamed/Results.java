// Stand-in for kotlin-stdlib: Result.exceptionOrNull on a boxed result.
package unnamed;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
