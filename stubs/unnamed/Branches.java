// Stand-in for kotlin-stdlib: NoWhenBranchMatchedException.
package unnamed;

public final class Branches {
    private Branches() {
    }

    public static void noMatch() {
        // Throws IllegalStateException here, unlike Kotlin, which throws
        // NoWhenBranchMatchedException.
        throw new IllegalStateException("no when branch matched");
    }
}
