/*
 * Collects filter evaluation results keyed by filter id, then turns them into a FilterResultProto.
 * The results held are outcome and presence bits, the latest timestamp, and lists of event
 * timestamps. One constructor seeds the state from earlier results, and the other starts empty and
 * opted out. update merges one FilterEvaluation at a time, and the FILTER_RESULT_DEDUPE flag, read
 * at each call, controls clearing and de-duplication of event timestamps. toProto reads everything
 * back and sorts each event list in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class CounterConfigBuilder {
    /**
     * Its service's config supplies the dedupe flag checked on every update.
     */
    public final ServiceComponent settings;
    /**
     * Holds the last outcome seen for each filter id, one bit per id.
     */
    public final BitSet valueFlags;
    /**
     * A bit is set once any evaluation for that id carries a presence value, and update never
     * clears it.
     */
    public final BitSet presenceFlags;
    public final String appId;
    /**
     * Maps filter id to the largest timestamp seen, in milliseconds.
     */
    public final IndexedArrayMap timestamps;
    public final IndexedArrayMap eventTimestamps;
    public final boolean optedOut;
    public ResultSetProto metadata;

    public CounterConfigBuilder(ServiceComponent settings, String appId, ResultSetProto metadata, BitSet valueFlags,
                                 BitSet presenceFlags, IndexedArrayMap timestamps,
                                 IndexedArrayMap eventTimestamps) {
        this.settings = settings;
        this.appId = appId;
        this.valueFlags = valueFlags;
        this.presenceFlags = presenceFlags;
        this.timestamps = timestamps;
        // Seeded single timestamps become one-element lists in a new map so update can append to
        // them. The seed map itself is not kept.
        this.eventTimestamps = new IndexedArrayMap(0);
        for (Integer eventIndex : (Iterable<Integer>) (KeySetView) eventTimestamps.keySet()) {
            ArrayList<Long> currentTimestamps = new ArrayList<>();
            currentTimestamps.add((Long) eventTimestamps.get(eventIndex));
            this.eventTimestamps.put(eventIndex, currentTimestamps);
        }
        this.optedOut = false;
        this.metadata = metadata;
    }

    public CounterConfigBuilder(ServiceComponent settings, String appId) {
        this.settings = settings;
        this.appId = appId;
        // This opted-out builder starts with empty state and a null metadata, so toProto writes no
        // metadata.
        this.optedOut = true;
        this.valueFlags = new BitSet();
        this.presenceFlags = new BitSet();
        this.timestamps = new IndexedArrayMap(0);
        this.eventTimestamps = new IndexedArrayMap(0);
    }

    public final void update(FilterEvaluation record) {
        int index = 0;
        // Type 0 records are keyed by the EventFilter id, and all other types by the
        // PropertyFilter id.
        switch (record.type) {
            case 0:
                index = ((EventFilter) record.filter).getId();
                break;
            default:
                index = ((PropertyFilter) record.filter).getId();
                break;
        }
        Boolean bool;

        if (record.presence != null) {
            presenceFlags.set(index, true);
        }

        if ((bool = record.outcome) != null) {
            // A later outcome overwrites the earlier one, false included.
            valueFlags.set(index, bool.booleanValue());
        }

        if (record.timestampMicros != null) {
            Integer num = index;
            // Microseconds are cut to milliseconds by integer division, so 1500999 becomes 1500.
            // The stored value only grows: 1500 followed by 1400 keeps 1500.
            Long timestamp = record.timestampMicros / 1000L;
            Long currentTimestamp = (Long) timestamps.get(num);
            if (currentTimestamp == null || timestamp > currentTimestamp) {
                timestamps.put(num, timestamp);
            }
        }

        if (record.eventTimestampMicros != null) {
            Integer num = index;
            boolean clearFirst;
            List<Long> currentSet = (List<Long>) eventTimestamps.get(num);
            if (currentSet == null) {
                currentSet = new ArrayList<>();
                eventTimestamps.put(num, currentSet);
            }

            // Only event filters keep the timestamps gathered so far
            switch (record.type) {
                case 0:
                    clearFirst = false;
                    break;
                default:
                    clearFirst = true;
                    break;
            }
            if (clearFirst) {
                currentSet.clear();
            }

            FlagLoader.ensureLoaded();
            MeasurementService service = (MeasurementService) this.settings.service;
            MeasurementConfig config = service.config;
            ConfigFlag flag = ConfigFlags.FILTER_RESULT_DEDUPE;
            String str = this.appId;
            // With the flag on, event filters whose resetsTimestamps is true are cleared as well.
            if (config.isFlagEnabled(str, flag)) {
                switch (record.type) {
                    case 0:
                        clearFirst = ((EventFilter) record.filter).resetsTimestamps();
                        break;
                    default:
                        clearFirst = false;
                        break;
                }
                if (clearFirst) {
                    currentSet.clear();
                }
            }
            FlagLoader.ensureLoaded();
            // The flag is looked up a second time here. When on, a millisecond value already in
            // the list is not added again: [1000] plus 1000999 micros stays [1000], but with the
            // flag off it becomes [1000, 1000].
            if (service.config.isFlagEnabled(str, flag)) {
                Long uniqueTimestamp = record.eventTimestampMicros / 1000L;
                if (!currentSet.contains(uniqueTimestamp)) {
                    currentSet.add(uniqueTimestamp);
                }
            } else {
                currentSet.add(record.eventTimestampMicros / 1000L);
            }
        }
    }

    /**
     * Builds the result proto from the collected flags and timestamps.
     */
    public final FilterResultProto toProto(int auditConfigId) {
        MessageBuilder builder = FilterResultProto.newBuilder();

        builder.copyOnWrite();
        ((FilterResultProto) builder.instance).setAuditConfigId(auditConfigId);

        builder.copyOnWrite();
        ((FilterResultProto) builder.instance).setOptedOut(this.optedOut);

        if (this.metadata != null) {
            builder.copyOnWrite();
            ((FilterResultProto) builder.instance).setMetadata(this.metadata);
        }

        MessageBuilder proto = ResultSetProto.newBuilder();
        // Each bit set is converted to a list of longs before being copied into the result set.
        ArrayList valueBits = BitSetUtils.toLongList(this.valueFlags);
        proto.copyOnWrite();
        ((ResultSetProto) proto.instance).setValueBits(valueBits);

        ArrayList presenceBits = BitSetUtils.toLongList(this.presenceFlags);
        proto.copyOnWrite();
        ((ResultSetProto) proto.instance).setPresenceBits(presenceBits);

        List<TimestampProto> propertyIds;
        if (timestamps == null) {
            propertyIds = null;
        } else {
            propertyIds = new ArrayList<>(timestamps.count);
            for (Integer num : (Iterable<Integer>) (KeySetView) timestamps.keySet()) {
                int propertyIndex = num;
                Long timestamp = (Long) timestamps.get(num);
                // Ids whose timestamp is null are left out of the proto.
                if (timestamp != null) {
                    MessageBuilder p = TimestampProto.newBuilder();
                    p.copyOnWrite();
                    ((TimestampProto) p.instance).setIndex(propertyIndex);
                    long value = timestamp;
                    p.copyOnWrite();
                    ((TimestampProto) p.instance).setTimestamp(value);
                    propertyIds.add((TimestampProto) p.build());
                }
            }
        }
        if (propertyIds != null) {
            proto.copyOnWrite();
            ((ResultSetProto) proto.instance).setTimestamps(propertyIds);
        }

        List<EventTimestampsProto> ownerEventIds;
        if (this.eventTimestamps == null) {
            ownerEventIds = Collections.emptyList();
        } else {
            ownerEventIds = new ArrayList<>(this.eventTimestamps.count);
            for (Integer num : (Iterable<Integer>) (KeySetView) this.eventTimestamps.keySet()) {
                MessageBuilder p = EventTimestampsProto.newBuilder();
                int eventIndex = num;
                p.copyOnWrite();
                ((EventTimestampsProto) p.instance).setIndex(eventIndex);
                List<Long> timestamp = (List<Long>) this.eventTimestamps.get(num);
                if (timestamp != null) {
                    // Sorts the builder's own list in place, ascending, so the stored order
                    // changes too.
                    Collections.sort(timestamp);
                    p.copyOnWrite();
                    ((EventTimestampsProto) p.instance).addAllTimestamps(timestamp);
                }
                // Every event id gets an entry, even when its list is null and the entry carries
                // only the index.
                ownerEventIds.add((EventTimestampsProto) p.build());
            }
        }

        proto.copyOnWrite();
        ((ResultSetProto) proto.instance).setEventTimestamps(ownerEventIds);

        builder.copyOnWrite();
        ((FilterResultProto) builder.instance).setResults((ResultSetProto) proto.build());

        return (FilterResultProto) builder.build();
    }
}
