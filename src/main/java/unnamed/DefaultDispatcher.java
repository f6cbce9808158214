/*
 * Provides one process-wide dispatcher that runs every task on a single scheduler, built in the
 * static initializer from the SchedulerDefaults core size, max size, keep-alive and name. dispatch
 * and dispatchYield both hand the runnable to that scheduler and differ only in the integer flag
 * passed to enqueue. getExecutor exposes the same scheduler, and close always refuses.
 * limitedParallelism returns the dispatcher itself whenever the request reaches the core pool
 * size.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Default dispatcher that runs its tasks on a shared {@link CoroutineScheduler}.
 */
public final class DefaultDispatcher extends CoroutineDispatcher {
   public static final DefaultDispatcher INSTANCE;
   
   public CoroutineScheduler backend;
   
   public final void close() {
      // Always throws, so the shared scheduler can't be shut down through this dispatcher.
      throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
   }
   @Override
   public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
      // The coroutine context is ignored here and in dispatchYield; only the flag passed to
      // enqueue differs, 6 here and 2 there.
      CoroutineScheduler.enqueue(backend, runnable, 6);
   }
   @Override
   public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
      CoroutineScheduler.enqueue(backend, runnable, 2);
   }
   @Override
   public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
      ThreadContextUtil.requirePositiveParallelism(parallelism);
      // Example: with a corePoolSize of 8, a request for 8 or 16 returns this dispatcher
      // unchanged, while a request for 4 goes to the base-class view.
      if (parallelism >= SchedulerDefaults.corePoolSize) {
         return this;
      }
      // The caller's name is dropped; the base class always receives null.
      return super.limitedParallelism(parallelism, null);
   }
   @Override
   public final Executor getExecutor() {
      // Runnables submitted through this Executor go straight to the scheduler and skip both
      // dispatch methods and their flags.
      return backend;
   }
   public final String toString() {
      return "Dispatchers.Default";
   }

   static {
      int corePoolSize = SchedulerDefaults.corePoolSize;
      int maxPoolSize = SchedulerDefaults.maxPoolSize;
      long idleKeepAlive = SchedulerDefaults.idleKeepAlive;
      String schedulerName = SchedulerDefaults.schedulerName;
      INSTANCE = new DefaultDispatcher();
      INSTANCE.backend = new CoroutineScheduler(corePoolSize, maxPoolSize, idleKeepAlive, schedulerName);
   }
}
