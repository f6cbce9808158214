// Stand-in for Guava's locking helper (renamed): the fallback when field updaters fail.
package unnamed;

public final class LockingAtomicHelper extends AtomicHelper {}
