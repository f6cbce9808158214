// Stand-in for Kotlin's exhaustive when: no branch matched.
package unnamed;

public final class WhenBranches {
    private WhenBranches() {}

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
