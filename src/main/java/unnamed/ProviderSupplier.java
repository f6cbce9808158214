/*
 * Supplies an object chosen by kind. For 0, the ServiceFactory obtained from source creates it.
 * For any other kind, a TimeoutTask is scheduled on the source executor's scheduler to run after
 * 10 s and is returned with its future in a ScheduledHandle.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ProviderSupplier implements Provider2 {
   public final int kind;
   public final Provider2 source;

   public ProviderSupplier(Provider2 source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            Object defaults = ServiceDefaults.INSTANCE;
            return ((ServiceFactory)this.source.get()).create();
         default:
            Executor2 executor = (Executor2)this.source.get();
            TimeoutTask task = new TimeoutTask(TimeoutCallback.DEFAULT);
            ScheduledFuture future = executor.scheduler.schedule(task, 10000L, TimeUnit.MILLISECONDS);
            return new ScheduledHandle(task, future);
      }
   }
}
