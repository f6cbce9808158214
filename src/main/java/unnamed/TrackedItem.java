/*
 * Interface for a tracked work item: callers read its identity, state and request details and
 * register listeners on it.
 */
package unnamed;

import java.util.UUID;

public interface TrackedItem {
    void addListener(TrackedItemListener listener);

    int getAttempt();

    TaskConstraints getConstraints();

    UUID getUuid();

    boolean containsTag(String tag);

    boolean isPaused();

    RequestSpec getRequestSpec();

    void removeListener(TrackedItemListener listener);
}
