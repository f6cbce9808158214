/*
 * Holds a shared observable nanosecond offset, starting at zero, and reports whether end minus
 * start equals that offset exactly.
 */
package unnamed;

public final class ClockSkewChecker {

    public static final ClockSkewChecker INSTANCE = new ClockSkewChecker();
    public final ObservableValue offsetNs = ObservableValues.create(0L);

    public final boolean matchesOffset(final long startNs, final long endNs) {
        return (startNs - endNs + ((Number) offsetNs.value).longValue()) == 0L;
    }
}
