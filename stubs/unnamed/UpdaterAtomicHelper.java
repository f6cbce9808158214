// Stand-in for Guava's field-updater helper (renamed): updates through the given field updaters.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper extends AtomicHelper {
  public final AtomicReferenceFieldUpdater seenExceptions;
  public final AtomicIntegerFieldUpdater remaining;

  public UpdaterAtomicHelper(AtomicReferenceFieldUpdater seenExceptions, AtomicIntegerFieldUpdater remaining) {
    this.seenExceptions = seenExceptions;
    this.remaining = remaining;
  }
}
