/*
 * Picks, when the class loads, the helper that performs atomic updates on the volatile fields Y
 * and Z. It uses an updater-based helper if both field updaters can be created, and otherwise a
 * lock-based fallback, logging the failure at SEVERE.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public abstract class AbstractSafeFuture extends AbstractFuture {
   public static final LazyLogger logger = new LazyLogger(AbstractSafeFuture.class);
   public static final AtomicHelper atomicHelper;
   // Y and Z are looked up by name by the field updaters below
   public volatile Set Y;
   public volatile int Z;

   static {
      AtomicHelper helper;
      Throwable failure;
      try {
         // Updater creation throws when a named field is absent, has another type or is not
         // volatile; catching Throwable makes any such error select the fallback.
         helper = new UpdaterAtomicHelper(AtomicReferenceFieldUpdater.newUpdater(AbstractSafeFuture.class, Set.class, "Y"), AtomicIntegerFieldUpdater.newUpdater(AbstractSafeFuture.class, "Z"));
         failure = null;
      } catch (Throwable e) {
         failure = e;
         helper = new LockingAtomicHelper();
      }

      atomicHelper = helper;
      if (failure != null) {
         logger.get().log(Level.SEVERE, "SafeAtomicHelper is broken!", failure);
      }

   }
}
