/*
 * Wraps a task scheduled on ScheduledExecutor as a future. The constructor schedules a
 * ScheduledTaskRunnable tied to this instance and keeps the returned ScheduledFuture. Delay
 * queries, ordering and cancellation are forwarded to that future.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFuture extends FutureBase implements ScheduledFuture {

   public final ScheduledFuture future;

   public ScheduledTaskFuture(ScheduledExecutor scheduler) {
      this.future = scheduler.schedule(new ScheduledTaskRunnable(this, 11));
   }

   @Override
   public final void cancelFuture() {
      Future scheduled = this.future;
      Object value = this.value;
      boolean mayInterrupt;
      // The underlying task is interrupted only when this future's stored value is a Cancellation
      // that recorded an interrupt request.
      if (value instanceof Cancellation && ((Cancellation)value).wasInterrupted) {
         mayInterrupt = true;
      } else {
         mayInterrupt = false;
      }

      scheduled.cancel(mayInterrupt);
   }

   @Override
   public final int compareTo(Object other) {
      Delayed delayed = (Delayed)other;
      return this.future.compareTo(delayed);
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      return this.future.getDelay(unit);
   }
}
