/*
 * Builds the renderer array in a fixed order: one video renderer, one audio renderer with a
 * freshly configured sink, one text renderer, four metadata renderers, one motion renderer and one
 * image renderer, nine in all. The video and audio renderers share the CodecSelector made at
 * construction and the useExtensions switch. Listeners get events through the given handler, whose
 * looper also drives the text and metadata renderers.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class RendererFactory {

    public final Context context;
    /**
     * Read on every createRenderers call, so it must be set beforehand. It goes to the video
     * builder as decoder fallback and straight to the audio renderer.
     */
    public boolean useExtensions;
    /**
     * Despite its name, this holds a CodecSelector built with false, shared by the video and audio
     * renderers.
     */
    public final CodecSelector bandwidthMeter;

    public RendererFactory(Context ctx) {
        context = ctx;
        bandwidthMeter = new CodecSelector(ctx, false);
    }

    /**
     * handler must be non-null because its looper is read for the text and metadata renderers.
     */
    public RendererBase[] createRenderers(Handler handler, RendererListener videoRendererEventListener, RendererListener audioRendererEventListener, RendererListener textRendererOutput, RendererListener metadataRendererOutput) {
        ArrayList allRenderers = new ArrayList();

        final boolean allowDecoderFallback = useExtensions;
        VideoRendererBuilder builder = new VideoRendererBuilder(context);
        builder.codecSelector = bandwidthMeter;
        // The joining time is 5000 ms, and 50 is stored as the builder's dropped-frame limit.
        builder.joiningTimeMs = 5000L;
        builder.decoderFallback = allowDecoderFallback;
        builder.eventHandler = handler;
        builder.eventListener = videoRendererEventListener;
        builder.maxDroppedFrames = 50;
        boolean builderUsed = builder.built;
        // A builder may produce a renderer only once, so built is checked here and set just after.
        Checks.checkState(!builderUsed);
        Handler eventHandler = builder.eventHandler;
        // The handler and listener must be both null or both set. Since handler is needed later, a
        // null video listener fails this check.
        Checks.checkState((eventHandler == null && builder.eventListener == null) || (eventHandler != null && builder.eventListener != null));
        builder.built = true;

        final VideoRenderer videoRenderer = new VideoRenderer(builder);
        allRenderers.add(videoRenderer);

        EventDispatcher audioRendererFactory = new EventDispatcher();
        Context context2 = context;
        audioRendererFactory.context = context2;
        AudioAttributesSpec audioAttributes = AudioAttributesSpec.DEFAULT;
        audioRendererFactory.audioAttributes = audioAttributes;
        Checks.checkState(!audioRendererFactory.built);
        audioRendererFactory.built = true;
        // The default chain puts any extra stages first, then a silence-skip stage and a speed
        // stage. With no extras, the array holds just those two, at indices 0 and 1.
        if ((AudioStageChain) audioRendererFactory.processorChain == null) {
            Object chainDefaults = AudioStageChain.defaults;
            AudioStage[] extraStages = new AudioStage[0];
            SilenceSkipStage silenceStage = new SilenceSkipStage();
            SpeedStage speedStage = new SpeedStage();
            // The speed stage starts at normal speed and pitch, with no known formats, empty
            // buffers and -1 as its pending sample rate.
            speedStage.speed = 1.0F;
            speedStage.pitch = 1.0F;
            StreamFormat notSet = StreamFormat.NOT_SET;
            speedStage.pendingInputFormat = notSet;
            speedStage.pendingOutputFormat = notSet;
            speedStage.inputFormat = notSet;
            speedStage.outputFormat = notSet;
            speedStage.outputBuffer = speedStage.buffer = AudioStage.EMPTY_BUFFER;
            speedStage.pendingSampleRate = -1;
            AudioStageChain chain = new AudioStageChain();
            AudioStage[] allStages = new AudioStage[extraStages.length + 2];
            chain.stages = allStages;
            System.arraycopy(extraStages, 0, allStages, 0, extraStages.length);
            chain.silenceStage = silenceStage;
            chain.speedStage = speedStage;
            allStages[extraStages.length] = silenceStage;
            allStages[extraStages.length + 1] = speedStage;
            audioRendererFactory.processorChain = chain;
        }
        CapabilitiesTracker audioCapabilities = (CapabilitiesTracker) audioRendererFactory.capabilities;
        CapabilitiesReceiver audioCapabilitiesReceiver = (CapabilitiesReceiver) audioRendererFactory.capabilitiesReceiver;
        // Without supplied capabilities, a tracker is built from a receiver and a track provider,
        // filling in each one that is missing. With supplied capabilities, neither may also be
        // set.
        if (audioCapabilities == null) {
            if (audioCapabilitiesReceiver == null) {
                audioRendererFactory.capabilitiesReceiver = new CapabilitiesReceiver(context2);
            }
            if ((TrackProvider) audioRendererFactory.trackProvider == null) {
                audioRendererFactory.trackProvider = TrackProvider.DEFAULT;
            }
            CapabilitiesBuilder audioCapabilitiesBuilder = new CapabilitiesBuilder(context2);
            Context context3 = audioCapabilitiesBuilder.context;
            // Attributes are picked only when context2 is null, and stored only when the builder's
            // context is null.
            AudioAttributesSpec audioCapabilities2 = context2 == null ? (AudioAttributesSpec) audioRendererFactory.audioAttributes : null;
            if (context3 == null) {
                audioCapabilitiesBuilder.attributes = audioCapabilities2;
            }
            CapabilitiesReceiver audioCapabilitiesReceiver2 = (CapabilitiesReceiver) audioRendererFactory.capabilitiesReceiver;
            audioCapabilitiesBuilder.receiver = audioCapabilitiesReceiver2;
            audioCapabilitiesBuilder.provider = (TrackProvider) audioRendererFactory.trackProvider;
            if (audioCapabilitiesReceiver2 == null) {
                audioCapabilitiesBuilder.receiver = new CapabilitiesReceiver(context3);
            }
            audioRendererFactory.capabilities = new CapabilitiesTracker(audioCapabilitiesBuilder);
        } else {
            Checks.checkState(audioCapabilitiesReceiver == null);
            Checks.checkState(((TrackProvider) audioRendererFactory.trackProvider) == null);
        }

        // The sink is built from the dispatcher as configured above, so every default must be
        // filled in before this line.
        final AudioSinkImpl audioSink = new AudioSinkImpl(audioRendererFactory);
        allRenderers.add(new AudioRenderer(context, bandwidthMeter, useExtensions, handler, audioRendererEventListener, audioSink));

        Looper looper = handler.getLooper();
        final TextOutputRenderer textRenderer = new TextOutputRenderer(textRendererOutput, looper);
        allRenderers.add(textRenderer);

        Looper looper2 = handler.getLooper();
        // All four metadata renderers share the same output and the handler's looper.
        for (int i = 0; i < 4; i++) {
            allRenderers.add(new MetadataOutputRenderer(metadataRendererOutput, looper2));
        }

        final MotionRenderer cameraMotionRenderer = new MotionRenderer();
        allRenderers.add(cameraMotionRenderer);

        ImageDecoderProvider logger = new ImageDecoderProvider(context, 0);
        allRenderers.add(new ImageOutputRenderer(logger));

        RendererBase[] renderers = new RendererBase[allRenderers.size()];
        // The array keeps add order, with video first and image last.
        allRenderers.toArray(renderers);

        return renderers;
    }
}
