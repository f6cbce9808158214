/*
 * Static helpers over a SegmentTimeline of boundary times. emitSegment sends one interval and its
 * active segments to a SegmentSink. emitSegmentsInRange walks intervals from a start time to the
 * end, optionally wrapping back to the start. isDeviceModelListed tests the device model against
 * prefixes.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public abstract class TimelineSegments {

    public static final Object LOCK = new Object();

    /**
     * Build.MODEL is upper-cased before a case-sensitive prefix test, so only upper-case prefixes
     * can match; for example, prefix "AB" matches model "ab-100".
     */
    public static boolean isDeviceModelListed(List modelList) {
        Iterator it = modelList.iterator();
        while (it.hasNext()) {
            String prefix = (String) it.next();
            String model = Build.MODEL;
            model.getClass();
            model = model.toUpperCase(Locale.ROOT);
            model.getClass();
            if (StringsKt.startsWith(model, prefix, false)) {
                return true;
            }
        }

        return false;
    }

    public static void emitSegment(SegmentTimeline timeline, int i, SegmentSink sink) {
        long time = timeline.timeAt(i);
        List segments = timeline.segmentsAt(time);
        if (!segments.isEmpty()) {
            // The last boundary has no following time to measure a duration from, so a non-empty
            // last interval goes to Helpers.unreachable.
            if (i == timeline.size() - 1) {
                Helpers.unreachable();
            } else {
                long duration = timeline.timeAt(i + 1) - timeline.timeAt(i);
                // A zero or negative gap, such as two equal boundary times, emits nothing.
                if (duration > 0) {
                    sink.accept(new TimelineSegment(time, duration, segments));
                }
            }
        }
    }

    public static void emitSegmentsInRange(SegmentTimeline timeline, TimeRequest request, SegmentSink sink) {
        int index = 0;
        boolean add = false;
        long time = request.timeUs;
        int idx;
        // -9223372036854775807L marks an unset start time
        if (time == -9223372036854775807L) {
            idx = 0;
        } else {
            idx = timeline.indexOf(time);
            if (idx == -1) {
                idx = timeline.size();
            }
            // When the start time falls exactly on the preceding boundary, the index steps back so
            // that boundary's interval is emitted whole.
            if (idx > 0 && timeline.timeAt(idx - 1) == time) {
                --idx;
            }
        }

        long cursor;
        if (time != -9223372036854775807L && idx < timeline.size()) {
            List segments = timeline.segmentsAt(time);
            cursor = timeline.timeAt(idx);
            // With boundaries 0, 10, 20, time 15 and idx 2, this emits the partial piece (15, 5)
            // and sets add.
            if (!segments.isEmpty() && time < cursor) {
                sink.accept(new TimelineSegment(time, cursor - time, segments));
                add = true;
            }
        } else {
            add = false;
        }

        for (int i = idx; i < timeline.size(); ++i) {
            emitSegment(timeline, i, sink);
        }

        // Inclusive requests wrap around, emitting the intervals before the start afterwards. In
        // the example, idx drops to 1, interval 0 is emitted, and then (10, 5).
        if (request.inclusive) {
            if (add) {
                --idx;
            }

            while (index < idx) {
                emitSegment(timeline, index, sink);
                ++index;
            }

            if (add) {
                // The part of the segment containing the start time that lies before it
                List segments = timeline.segmentsAt(time);
                cursor = timeline.timeAt(idx);
                sink.accept(new TimelineSegment(cursor, time - timeline.timeAt(idx), segments));
            }
        }
    }
}
