/*
 * Lifecycle states for a component, with a separate state for an initialization that failed.
 */
package unnamed;

public enum InitState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZING_ERROR,
    INITIALIZED,
    SHUTDOWN
}
