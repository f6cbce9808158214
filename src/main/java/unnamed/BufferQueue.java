/*
 * Pools ten input buffers and two output buffers for a decoder whose subclass turns timed input
 * into SubtitleData. A caller takes one input buffer at a time, fills it, and submits it. On
 * submit the buffer is either recycled at once, when it is timed before minTimeUs, or queued with
 * a sequence number. takeOutputBuffer picks the earliest queued buffer timed at or before
 * readingPositionUs and runs it through process, hasNewSubtitle and buildSubtitle. It then fills a
 * free output buffer with the result. flush returns every queued buffer and any buffer still held
 * to the free pool.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class BufferQueue implements BufferDecoder {
   /**
    * Free input buffers, ten at start; every buffer that is recycled, processed or flushed comes
    * back here after clear().
    */
   public final ArrayDeque availableBuffers;
   /**
    * Free output buffers, two at start; each carries a BufferCallback built with this queue, and
    * takeOutputBuffer is the only place here that removes them.
    */
   public final ArrayDeque availableOutputs;
   /**
    * The single input buffer handed out by takeInputBuffer and not yet submitted; null means none
    * is out.
    */
   public TimedInputBuffer current;
   public long minTimeUs;
   /**
    * Submitted buffers waiting to be decoded; earliestPending scans the whole queue instead of
    * relying on insertion order.
    */
   public final ArrayDeque pendingBuffers;
   /**
    * Upper time bound in takeOutputBuffer: only buffers with timeUs at or below this are decoded.
    */
   public long readingPositionUs;
   /**
    * Counter stamped into each queued buffer's sequence field; flush resets it to 0.
    */
   public long sequenceNumber;

   public BufferQueue() {
      this.availableBuffers = new ArrayDeque<>();

      for (int i = 0; i < 10; i++) {
         this.availableBuffers.add(new TimedInputBuffer(1));
      }

      this.availableOutputs = new ArrayDeque<>();

      for (int i = 0; i < 2; i++) {
         BufferCallback callback = new BufferCallback(this, 8);
         TimedOutputBuffer output = new TimedOutputBuffer();
         output.releaseCallback = callback;
         this.availableOutputs.add(output);
      }

      this.pendingBuffers = new ArrayDeque<>();
      // no minimum time set
      this.minTimeUs = -9223372036854775807L;
   }

   @Override
   public final void setMinTimeUs(long minTimeUs) {
      this.minTimeUs = minTimeUs;
   }

   @Override
   public final void setReadingPositionUs(long readingPositionUs) {
      this.readingPositionUs = readingPositionUs;
   }

   @Override
   public final Object takeInputBuffer() {
      // Only one input buffer may be out at a time, so a second take without a submit fails this
      // check.
      StateChecks.checkState(this.current == null);
      ArrayDeque buffers = this.availableBuffers;
      if (buffers.isEmpty()) {
         // null tells the caller that all ten buffers are queued or held.
         return null;
      }

      return this.current = (TimedInputBuffer)buffers.pollFirst();
   }

   @Override
   public final void submitInputBuffer(DecoderBuffer buffer) {
      // Only the buffer handed out by takeInputBuffer is accepted, which keeps foreign buffers out
      // of the pool.
      StateChecks.checkArgument(buffer == this.current);
      TimedInputBuffer input = (TimedInputBuffer)buffer;
      // buffers that end before the minimum time are recycled right away
      if (!input.hasFlag(4)
         && input.timeUs != Long.MIN_VALUE
         && this.minTimeUs != -9223372036854775807L
         && input.timeUs < this.minTimeUs) {
         // Recycling happens only when flag 4 is clear, the time isn't Long.MIN_VALUE and a
         // minimum is set; with minTimeUs 5000, timeUs 3000 is recycled and timeUs 5000 is queued.
         input.clear();
         this.availableBuffers.add(input);
      } else {
         input.sequence = this.sequenceNumber++;
         this.pendingBuffers.add(input);
      }

      // current is cleared on both branches so the next takeInputBuffer passes its state check.
      this.current = null;
   }

   @Override
   public void flush() {
      // After a flush only buffers timed at or before 0 are released, until setReadingPositionUs
      // is called again.
      this.sequenceNumber = 0L;
      this.readingPositionUs = 0L;

      while (!this.pendingBuffers.isEmpty()) {
         TimedInputBuffer pending = (TimedInputBuffer)this.pendingBuffers.poll();
         String info = Platform.INFO;
         pending.clear();
         this.availableBuffers.add(pending);
      }

      // A buffer that was taken but never submitted is reclaimed too, so takeInputBuffer works
      // again after flush.
      TimedInputBuffer current = this.current;
      if (current != null) {
         current.clear();
         this.availableBuffers.add(current);
         this.current = null;
      }
   }

   @Override
   public TimedOutputBuffer takeOutputBuffer() {
      // With no free output buffer nothing is decoded, and the pending inputs stay queued.
      if (this.availableOutputs.isEmpty()) {
         return null;
      } else {
         while (true) {
            if (!this.pendingBuffers.isEmpty()) {
               TimedInputBuffer next = this.earliestPending();
               String info = Platform.INFO;
               // Only the earliest pending buffer is checked, so one timed after the reading position
               // also holds back every buffer timed after it.
               if (next.timeUs <= this.readingPositionUs) {
                  TimedInputBuffer input = next;
                  this.pendingBuffers.remove(input);
                  // A buffer with flag 4 skips process and yields an output that carries only flag
                  // 4 and no subtitle.
                  if (input.hasFlag(4)) {
                     TimedOutputBuffer output = (TimedOutputBuffer)this.availableOutputs.pollFirst();
                     output.addFlag(4);
                     input.clear();
                     this.availableBuffers.add(input);
                     return output;
                  }

                  // When process produces no new subtitle, the input is recycled and the loop
                  // tries the next pending buffer, so several inputs can be consumed for one
                  // output.
                  this.process(input);
                  if (this.hasNewSubtitle()) {
                     SubtitleData subtitle = this.buildSubtitle();
                     TimedOutputBuffer output = (TimedOutputBuffer)this.availableOutputs.pollFirst();
                     long timeUs = input.timeUs;
                     output.timeUs = timeUs;
                     output.subtitle = subtitle;
                     // Both the output time and the offset take the input buffer's timeUs.
                     output.offsetUs = timeUs;
                     input.clear();
                     this.availableBuffers.add(input);
                     return output;
                  }

                  input.clear();
                  this.availableBuffers.add(input);
                  continue;
               }
            }

            // Reached when the queue is empty or when the earliest pending buffer is timed after
            // the reading position.
            return null;
         }
      }
   }

   /**
    * Prefers buffers without flag 4 over those with it, and among buffers with the same flag state
    * the smallest timeUs wins; on a tie the earlier one in queue order stays. For pending {200},
    * {100 with flag 4}, {150}, the result is 150.
    */
   private TimedInputBuffer earliestPending() {
      TimedInputBuffer earliest = null;
      for (Object o : this.pendingBuffers) {
         TimedInputBuffer b = (TimedInputBuffer)o;
         if (earliest == null
            || (earliest.hasFlag(4) && !b.hasFlag(4))
            || (earliest.hasFlag(4) == b.hasFlag(4) && b.timeUs < earliest.timeUs)) {
            earliest = b;
         }
      }
      return earliest;
   }

   public abstract SubtitleData buildSubtitle();

   /**
    * Called once for each input buffer that takeOutputBuffer releases without flag 4, before
    * hasNewSubtitle.
    */
   public abstract void process(TimedInputBuffer input);

   /**
    * Checked right after process; true makes takeOutputBuffer call buildSubtitle and emit an
    * output.
    */
   public abstract boolean hasNewSubtitle();

   /**
    * Nothing to release here; the buffers are only held in the deques.
    */
   @Override
   public void release() {
   }
}
