// Stand-in for Guava (Preconditions.checkArgument with a template).
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(String template, boolean condition, Object[] args) {
        com.google.common.base.Preconditions.checkArgument(condition, template, args);
    }
}
