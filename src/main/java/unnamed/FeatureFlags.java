/*
 * Process-wide switch, volatile so a write on one thread is visible to reads on other threads.
 */
package unnamed;

public abstract class FeatureFlags {
    public static volatile boolean enabled;
}
