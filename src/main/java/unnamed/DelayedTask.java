/*
 * Timer task that does one of two jobs, chosen by the type given at construction, casting target
 * to match. Type 0 flushes a retry request's pending id through its handler and then reposts
 * itself on that handler's mainHandler after delayMillis, so it repeats for as long as it keeps
 * being posted. Any other type sends the queued ints of a batch state as one upload when the queue
 * is non-empty, nothing is in flight and the interval is non-zero, then records the result as in
 * flight and clears the queue.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayDeque;
import java.util.TimerTask;

public final class DelayedTask extends TimerTask {
   public final Object target;
   public final int type;

   public DelayedTask(Object target, int type) {
      this.target = target;
      this.type = type;
   }

   public final void run() {
      Object t=target;
      switch (type) {
         case 0: {
            RetryRequest req = (RetryRequest) t;
            ClientHandler handler = req.handler;
            handler.flush(req.pendingId);
            long delayMillis = req.delayMillis;
            // Posts this same task object again, which is what makes the flush periodic.
            handler.mainHandler.postDelayed(this, delayMillis);
         } break;
         
         default: {
            BatchState state = (BatchState) t;
            ArrayDeque pending = (ArrayDeque) state.pending;
            // If the queue is empty, an upload is already in flight, or the interval is 0, the run
            // does nothing and the queued values wait for a later run.
            if (!pending.isEmpty() && 
               state.inFlight == null && state.intervalMs != 0L) {
               
               ClientHandler client = (ClientHandler) state.client;
               int[] result = ArrayUtils.toIntArray(pending);
               BasePendingResult ret;
               client.getClass();
               ThreadChecker.check();
               
               // When the client is not ready, a disconnected result stands in for the upload, but
               // it is still recorded as in flight and the queue is still cleared below.
               if (!client.isReady()) {
                  ret = ClientHandler.disconnectedResult();
               } else {
                  BatchUploadRequest bus = new BatchUploadRequest(client, result, 1);
                  ClientHandler.enqueue(bus);
                  ret = bus;
               }
               // The result is stored before the callback is attached and the queue is cleared, so
               // a run that overlaps this one sees inFlight set and skips its own upload.
               state.inFlight = ret;
               ret.g(new BatchCallback(state, 0));
               pending.clear();
            }
         }
      }
   }
}
