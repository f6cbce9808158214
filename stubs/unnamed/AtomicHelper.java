// Stand-in for Guava's AggregateFutureState helper (renamed): how the seen-exceptions set and the
// remaining count are updated.
package unnamed;

public abstract class AtomicHelper {}
