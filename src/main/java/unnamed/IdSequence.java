/*
 * Holds one static AtomicLong, starting at zero, shared by all users of the class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdSequence {
    public static final AtomicLong nextId = new AtomicLong();
}
