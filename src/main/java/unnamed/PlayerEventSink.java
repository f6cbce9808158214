/*
 * Turns typed player events into string-keyed maps and passes them to whichever EventDispatcher is
 * attached. Each event kind becomes a map with a "type" key and its own fields. Modes 0 to 3 keep
 * the dispatcher in target and clear it on clear. Mode 4, set by the PlayerHolder constructor,
 * instead wraps the dispatcher in a DownloadPlaybackAdapter, installs it as the holder's host
 * callback and tells the host that the sink changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class PlayerEventSink implements StreamHandler {
    // Modes 0-3 keep the dispatcher here; mode 4 hands it on to the holder's host.
    public final int mode;
    public Object target;

    public PlayerEventSink(PlayerHolder holder) {
        mode = 4;
        this.target = holder;
    }

    public void sendEvent(BaseEvent event) {
        EventDispatcher policy = (EventDispatcher) this.target;
        // Events that arrive while no dispatcher is attached are dropped without logging.
        if (policy == null) return;

        Map<String, Object> map;
        if (event instanceof StateChangedEvent) {
            JsonMapBuilder builder = new JsonMapBuilder();
            builder.put("type", "stateChanged");

            StateChangedEvent state = (StateChangedEvent) event;
            Long loadId = state.loadId;
            // Here loadId is added only when present, while most other branches always pass it to
            // the map.
            if (loadId != null) {
                builder.put("loadId", loadId);
            }

            PlaybackSnapshot changed = state.state;
            // The snapshot's fields go at the top level beside "type", not under a nested key.
            builder.putAll(MapUtil.of(
                new Pair("positionMs", changed.positionMs),
                new Pair("durationMs", changed.durationMs),
                new Pair("bufferedPositionMs", changed.bufferedPositionMs),
                new Pair("isPlaying", changed.isPlaying),
                new Pair("isBuffering", changed.isBuffering),
                new Pair("speed", changed.speed)
            ));
            map = builder.build();
        } else if (event instanceof VideoSizeChangedEvent) {
            VideoSizeChangedEvent videoEvent = (VideoSizeChangedEvent) event;
            Long loadId = videoEvent.loadId;
            Integer width = videoEvent.width;
            Integer height = videoEvent.height;

            map = MapUtil.of(
                new Pair("type", "videoSizeChanged"),
                new Pair("loadId", loadId),
                new Pair("width", width),
                new Pair("height", height)
            );
        } else if (event instanceof QualitiesChangedEvent) {
            QualitiesChangedEvent qualitiesEvent = (QualitiesChangedEvent) event;
            Long loadId = qualitiesEvent.loadId;
            Iterable variants = qualitiesEvent.variants;

            // Presized to the variants' size when it is a collection, otherwise to 10.
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(variants, 10));
            Iterator iter = variants.iterator();
            while (iter.hasNext()) {
                VariantInfo v = (VariantInfo) iter.next();
                // Each variant becomes its own small map, so "qualities" holds a list of maps in
                // variant order.
                Map<String, Object> item = MapUtil.of(
                    new Pair("variantUrl", v.url),
                    new Pair("width", v.width),
                    new Pair("height", v.height),
                    new Pair("bandwidth", v.bandwidth),
                    new Pair("rung", v.rung)
                );
                list.add(item);
            }

            map = MapUtil.of(
                new Pair("type", "qualitiesChanged"),
                new Pair("loadId", loadId),
                new Pair("qualities", list)
            );
        } else if (event instanceof ActiveQualityChangedEvent) {
            ActiveQualityChangedEvent qualityEvent = (ActiveQualityChangedEvent) event;

            JsonMapBuilder builder = new JsonMapBuilder();
            builder.put("type", "activeQualityChanged");
            builder.put("loadId", qualityEvent.loadId);

            String variantUrl = qualityEvent.variantUrl;
            // variantUrl is added only when present; type and loadId are always written.
            if (variantUrl != null) {
                builder.put("variantUrl", variantUrl);
            }

            map = builder.build();
        } else if (event instanceof FirstFrameEvent) {
            FirstFrameEvent firstFrame = (FirstFrameEvent) event;
            Long loadId = firstFrame.loadId;
            Boolean preloadHit = firstFrame.preloadHit;

            map = MapUtil.of(
                new Pair("type", "firstFrameRendered"),
                new Pair("loadId", loadId),
                new Pair("preloadHit", preloadHit)
            );
        } else if (event instanceof CompletedEvent) {
            CompletedEvent completed = (CompletedEvent) event;
            Long loadId = completed.loadId;

            map = MapUtil.of(
                new Pair("type", "completed"),
                new Pair("loadId", loadId)
            );
        } else if (event instanceof FailedEvent) {
            FailedEvent failed = (FailedEvent) event;

            JsonMapBuilder builder = new JsonMapBuilder();
            builder.put("type", "failed");
            builder.put("loadId", failed.loadId);

            ErrorInfo error = failed.error;
            JsonMapBuilder errorMap = new JsonMapBuilder();
            errorMap.put("message", error.message);
            errorMap.put("code", error.code);

            // The error's message and code are merged as top-level keys, so a failed event map
            // holds type, loadId, message and code side by side.
            builder.putAll(errorMap.build());
            map = builder.build();
        } else {
            // Event types with no branch here are logged and nothing is dispatched.
            Logger2.logUnknownEvent();
            return;
        }
        policy.dispatch(map);
    }

    @Override
    public final void attach(Object sender, EventDispatcher sink) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                // Replacing the stored dispatcher means only the latest attach receives events.
                this.target = sink;
                return;
            default: {
                // A new adapter is created on each attach and becomes the host's only callback.
                DownloadPlaybackAdapter adapter = new DownloadPlaybackAdapter(sink);
                PluginHost host = (PluginHost) ((PlayerHolder) target).host;
                host.callback = adapter;
                host.onSinkChanged();
                return;
            }
        }
    }

    @Override
    public final void clear(Object sender) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                this.target = null;
                return;
            default: {
                PluginHost host = (PluginHost) ((PlayerHolder) target).host;
                // Clearing in mode 4 drops the host callback but keeps the holder in target, so a
                // later attach can reach the host again.
                host.callback = null;
                host.onSinkChanged();
                return;
            }
        }
    }

    public PlayerEventSink(int mode) {
        // Instances built this way have no target until attach runs.
        this.mode = mode;
    }
}
