/*
 * A two-argument function object that creates a semaphore segment. It takes the numeric id and the
 * previous segment and returns a new segment built from both with a starting value of 0. One
 * shared INSTANCE is used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFactory extends FunctionRefBase implements Function2 {
   public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreSegmentCompanion.class, "createSegment",
         "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object id, Object prev) {
      // The id comes in boxed as any Number and is read as a long.
      long longValue = ((Number) id).longValue();
      SemaphoreSegment previous = (SemaphoreSegment) prev;
      int segmentSize = SemaphoreSegmentCompanion.segmentSize;
      return new SemaphoreSegment(longValue, previous, 0);
   }
}
