/*
 * Suspendable two-argument lambda that reads or bumps a native shared counter, with the mode field
 * choosing which: mode 0 returns the current value, and any other mode increments it and returns
 * the new value. Both paths take the handle from the CounterState that the holder's counter
 * currently holds. invoke builds a fresh instance through create and then runs invokeSuspend on
 * it.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

import kotlin.Unit;

public final class CounterSuspendLambda extends SuspendLambda implements Function2 {
    public final int mode;
    public final CounterHolder holder;

    public CounterSuspendLambda(CounterHolder counterHolder, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.holder = counterHolder;
    }

    /**
     * The copy keeps the holder and collapses the mode to 0 or 1, so any nonzero mode behaves as
     * the increment branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new CounterSuspendLambda(this.holder, continuation, 0);
            default:
                return new CounterSuspendLambda(this.holder, continuation, 1);
        }
    }

    /**
     * The scope argument is only cast and never read, and the fresh instance always runs with Unit
     * as its resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                CounterSuspendLambda counterSuspendLambda = (CounterSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                return counterSuspendLambda.invokeSuspend(unit);
            default:
                CounterSuspendLambda counterSuspendLambda2 = (CounterSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
                return counterSuspendLambda2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                NativeSharedCounter nativeSharedCounter = CounterState.nativeCounter;
                // A failure passed in as the resume value is rethrown here, before the counter is
                // touched.
                ResultKt.throwOnFailure(obj);
                // The CounterState is looked up again on each run, so the handle comes from
                // whatever state the counter holds at that moment.
                return new Integer(nativeSharedCounter.nativeGetCounterValue(((CounterState) this.holder.counter.getValue()).handle));
            default:
                NativeSharedCounter nativeSharedCounter2 = CounterState.nativeCounter;
                ResultKt.throwOnFailure(obj);
                return new Integer(nativeSharedCounter2.nativeIncrementAndGetCounterValue(((CounterState) this.holder.counter.getValue()).handle));
        }
    }
}
