/*
 * Records PCM audio from an AudioRecord and streams it into a StreamEncoder as little-endian
 * 16-bit bytes. start opens the encoder and recorder, begins recording, hooks a routing listener,
 * launches a worker through the dispatcher and posts restartTask on the handler after 20 ms.
 * pause, resumeCapture, tryResume and stopAndRelease move the session between live, stopped and
 * device-lost states, held in stopped and deviceLost, and each drains buffered samples first.
 * releaseResources clears activeRecording and callback, and every method that then finds
 * activeRecording null treats the session as closed, so start must run before the others do
 * anything.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRecord;
import android.media.MediaFormat;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Handler;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class AudioCaptureSession implements AudioCapture {
    public final AudioConfig config;
    public final MethodRef encoderProvider;
    public final WorkerFactory dispatcher;
    public final Handler handler;
    public final BooleanProvider shouldRethrow;
    public StreamEncoder callback;
    public final TwoArgFunction recorderFactory;
    public final RouteTracker routeTracker;
    /**
     * The live recorder with its sample buffer, fill position and last level. It is null before
     * start and after release.
     */
    public PcmRecording activeRecording;
    public WorkerHandle executor;
    /**
     * Set by pause. While it is set, reads are skipped and the level reports the floor.
     */
    public boolean stopped;
    public final SessionTask restartTask;
    /**
     * Set when the recorder reports a dead object or fails to restart. It makes resume reopen the
     * recorder instead of restarting it in place.
     */
    public boolean deviceLost;

    public AudioCaptureSession(AudioConfig config, MethodRef encoderProvider, WorkerFactory dispatcher, Handler handler, BooleanProvider shouldRethrow) {
        DefaultRecorderFactory defaultRecorderFactory = DefaultRecorderFactory.INSTANCE;
        // getClass() here only forces a NullPointerException for a null config or handler.
        config.getClass();
        handler.getClass();
        this.config = config;
        this.encoderProvider = encoderProvider;
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.shouldRethrow = shouldRethrow;
        // Always the default factory, because the constructor takes no factory argument.
        this.recorderFactory = defaultRecorderFactory;
        this.routeTracker = new RouteTracker();
        this.restartTask = new SessionTask(this, 5);
    }

    @Override
    public final boolean pause() {
        PcmRecording activeRecording = this.activeRecording;
        if (activeRecording == null) {
            return false;
        }
        // Drops a pending read task so it cannot run against a recorder that is being paused.
        this.handler.removeCallbacks(this.restartTask);
        // Sends what the recorder already holds to the encoder without flushing the partial
        // buffer, so those samples stay for resume.
        Exception exception = this.drainPendingAudio(false);
        if (exception != null) {
            // A dead recorder does not stop the pause: it only marks the device lost so that
            // resume reopens it. Any other failure tears the session down and propagates.
            if (!(exception instanceof RecorderDeadException)) {
                this.handler.removeCallbacks(this.restartTask);
                this.releaseResources();
                throw sneakyThrow(exception);
            }
            this.deviceLost = true;
        }
        this.stopped = true;
        // 3 is AudioRecord.RECORDSTATE_RECORDING. A lost device is left alone because its recorder
        // is no longer valid.
        if (!this.deviceLost && activeRecording.record.getRecordingState() == 3) {
            activeRecording.record.stop();
        }
        return true;
    }

    @Override
    public final Exception stopAndRelease(boolean result) {
        this.handler.removeCallbacks(this.restartTask);
        // Flushing also writes the partly filled sample buffer, so audio captured before the stop
        // still reaches the encoder.
        Exception exceptionResult = this.drainPendingAudio(true);
        Exception exceptionResult2 = this.releaseResources();
        Exception exceptionResult3;
        // A release failure outranks a drain failure. A RecorderDeadException from draining is not
        // reported, since the device was already gone.
        if (exceptionResult2 != null) {
            exceptionResult3 = exceptionResult2;
        } else if (exceptionResult != null && !(exceptionResult instanceof RecorderDeadException)) {
            exceptionResult3 = exceptionResult;
        } else {
            exceptionResult3 = null;
        }
        // A true result also removes the output file, after the recorder and encoder have been
        // released.
        if (result && this.config.outputPath != null) {
            try {
                File file = new File(this.config.outputPath);
                if (file.exists()) {
                    file.delete();
                }
            } catch (SecurityException exception0) {
                // Deleting the output file is best effort.
            }
        }
        return exceptionResult3;
    }

    @Override
    public final ResumeResult resumeCapture(AudioDeviceInfo deviceInfo) {
        PcmRecording activeRecording = this.activeRecording;
        if (activeRecording == null) {
            // Resuming before start is an assertion failure; null is returned only if
            // Assertions.fail comes back.
            Assertions.fail("Capture cannot resume.");
            return null;
        }
        // While the route is still connected and the recorder is valid, recording restarts on the
        // same AudioRecord. If that fails, the device is marked lost and tryResume reopens it.
        if (!this.routeTracker.disconnected && !this.deviceLost) {
            if (this.startRecordingIfNeeded(activeRecording)) {
                this.stopped = false;
                this.scheduleRead();
                return ResumedInPlace.INSTANCE;
            }
            this.deviceLost = true;
        }
        return this.tryResume(deviceInfo);
    }

    @Override
    public final double getCurrentLevel() {
        PcmRecording activeRecording = this.activeRecording;
        if (activeRecording == null) {
            return -160.0;
        }
        if (!this.stopped && !this.deviceLost) {
            return activeRecording.levelDb;
        }
        return -160.0;
    }

    @Override
    public final RestartResult tryResume(AudioDeviceInfo deviceInfo) {
        PcmRecording activeRecording = this.activeRecording;
        if (activeRecording == null) {
            return RestartSkipped.INSTANCE;
        }
        // Any exception while resuming releases the whole session and is returned wrapped in
        // RestartFailed, not thrown.
        try {
            return this.resumeWithDevice(activeRecording, deviceInfo);
        } catch (Exception exception) {
            this.handler.removeCallbacks(this.restartTask);
            this.releaseResources();
            return new RestartFailed(exception);
        }
    }

    public final RestartResult resumeWithDevice(PcmRecording activeRecording, AudioDeviceInfo deviceInfo) throws InterruptedException {
        AudioDeviceInfo audioDeviceInfo;
        // A live recorder only needs its preferred device changed. A stopped or lost one is
        // reopened on the requested device.
        if (!this.deviceLost && !this.stopped) {
            activeRecording.record.setPreferredDevice(deviceInfo);
        } else {
            try {
                activeRecording.reopen(deviceInfo);
            } catch (Exception exception) {
                // shouldRethrow decides whether a reopen failure reaches tryResume as
                // RestartFailed or ends quietly as RestartSkipped.
                if (((Boolean) this.shouldRethrow.invoke()).booleanValue()) {
                    throw exception;
                }
                return RestartSkipped.INSTANCE;
            }
        }
        // If the recorder fails to start, the session stays marked lost so that a later resume
        // reopens it again.
        if (!this.startRecordingIfNeeded(activeRecording)) {
            this.deviceLost = true;
            return RestartSkipped.INSTANCE;
        }
        this.deviceLost = false;
        this.stopped = false;
        this.scheduleRead();
        AudioDeviceInfo routedDevice = activeRecording.record.getRoutedDevice();
        Integer routedId = routedDevice != null ? Integer.valueOf(routedDevice.getId()) : null;
        // The requested device is reported only if routing confirms it or cannot tell. For
        // example, asking for id 7 while the recorder routes to id 9 gives Restarted(null).
        if (deviceInfo != null) {
            if (routedId == null) {
                audioDeviceInfo = deviceInfo;
            } else {
                int id = deviceInfo.getId();
                audioDeviceInfo = deviceInfo;
                if (routedId.intValue() != id) {
                    audioDeviceInfo = null;
                }
            }
        } else {
            audioDeviceInfo = null;
        }
        return new Restarted(audioDeviceInfo);
    }

    /**
     * Returns a failure instead of throwing, so callers can order the release and decide which
     * error wins.
     */
    public final Exception drainPendingAudio(boolean shouldFlush) {
        PcmRecording activeRecording = this.activeRecording;
        if (activeRecording == null) {
            return null;
        }
        StreamEncoder callback0 = this.callback;
        if (callback0 == null) {
            return null;
        }
        try {
            // Only a running recorder is read. After pause or device loss, the buffer already
            // holds everything captured.
            if (!this.stopped && !this.deviceLost) {
                AudioCaptureSession.readAudioLoop(activeRecording, callback0);
            }
            if (shouldFlush) {
                // position counts samples that are in the buffer but not yet sent. For example,
                // 300 pending samples become 600 bytes, each short written low byte first.
                int pending = activeRecording.position;
                byte[] bytes;
                if (pending == 0) {
                    bytes = new byte[0];
                } else {
                    ByteBuffer buffer = ByteBuffer.allocate(2 * pending).order(ByteOrder.LITTLE_ENDIAN);
                    buffer.asShortBuffer().put((short[]) activeRecording.buffer.samples, 0, pending);
                    bytes = buffer.array();
                    // Reset so that flushed samples are not sent again.
                    activeRecording.position = 0;
                }
                bytes.getClass();
                if (bytes.length != 0) {
                    callback0.write(bytes);
                }
            }
            return null;
        } catch (Exception exception) {
            return exception;
        }
    }

    /**
     * Tears down the worker, then the recorder and its effects, then the encoder. It returns the
     * recorder failure if there is one, else the encoder stop failure, instead of throwing.
     */
    public final Exception releaseResources() {
        WorkerHandle executor1;
        PcmRecording activeRecording = this.activeRecording;
        StreamEncoder callback0 = this.callback;
        // The fields are cleared first, so later calls see a closed session even if a step below
        // fails.
        this.activeRecording = null;
        this.callback = null;
        Exception exception2 = null;
        if (this.executor != null) {
            executor1 = this.executor;
            if (executor1 instanceof AutoCloseable) {
                executor1.close();
            } else {
                if ((Object) executor1 instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) (Object) executor1;
                    // The common pool is never shut down. Any other executor is shut down and
                    // awaited until it terminates.
                    if (executorService != ForkJoinPool.commonPool() && !executorService.isTerminated()) {
                        executorService.shutdown();
                        boolean terminated = false;
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException ignored) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                } else {
                    CloseErrors.unsupportedType();
                    return null;
                }
            }
        }
        this.executor = null;
        Exception exception0 = null;
        if (activeRecording != null) {
            try {
                if (activeRecording.record.getRecordingState() == 3) {
                    activeRecording.record.stop();
                }
                EffectHandles effects = activeRecording.effects;
                AudioEffect gainControl = (AutomaticGainControl) effects.gainControl;
                if (gainControl != null) {
                    gainControl.release();
                }
                AudioEffect echoCanceler = (AcousticEchoCanceler) effects.echoCanceler;
                if (echoCanceler != null) {
                    echoCanceler.release();
                }
                AudioEffect noiseSuppressor = (NoiseSuppressor) effects.noiseSuppressor;
                if (noiseSuppressor != null) {
                    noiseSuppressor.release();
                }
                RoutingListener routingListener = activeRecording.routingListener;
                if (routingListener != null) {
                    activeRecording.record.removeOnRoutingChangedListener(routingListener);
                }
                activeRecording.record.release();
                activeRecording.routingListener = null;
                activeRecording.routingHandler = null;
            } catch (Exception exception1) {
                exception0 = exception1;
            }
        }
        // The encoder is stopped even when the recorder teardown failed.
        if (callback0 != null) {
            exception2 = callback0.stop();
        }
        // A recorder failure replaces an encoder stop failure in the returned value.
        if (exception0 != null) {
            exception2 = exception0;
        }
        return exception2;
    }

    public final void scheduleRead() {
        // Removing before posting keeps at most one pending read task on the handler.
        this.handler.removeCallbacks(this.restartTask);
        this.handler.postDelayed(this.restartTask, 20L);
    }

    public final boolean startRecordingIfNeeded(PcmRecording activeRecording) {
        boolean isRecording;
        try {
            // Starting is skipped when the recorder is already recording. Success is judged by the
            // state read afterwards, and any exception counts as failure.
            if (activeRecording.record.getRecordingState() != 3) {
                activeRecording.record.startRecording();
            }
            isRecording = activeRecording.record.getRecordingState() == 3;
        } catch (Exception ignored) {
            isRecording = false;
        }
        if (isRecording) {
            // Records the device the recorder actually routed to, which resumeCapture uses through
            // routeTracker.
            this.routeTracker.update(activeRecording.record.getRoutedDevice());
        }
        return isRecording;
    }

    @Override
    public final AudioConfig start() throws Exception {
        AudioConfig audioConfig;
        try {
            this.config.getClass();
            EncoderType encoderType = this.config.encoderType;
            // Without an output file, the encoder must support streaming; otherwise
            // Assertions.reject is called with the encoder's name.
            if (this.config.outputPath == null && !EncoderSupport.capabilities(encoderType).supportsStreaming(this.config)) {
                Assertions.reject(Strings.concat("Streaming is not supported for encoder '", encoderType.displayName(), "'"));
            }
            // The config returned in setup, not this.config, goes to the recorder factory and is
            // what start returns.
            EncoderSetup setup = EncoderSupport.open(this.config, new SessionCallback(this, 0));
            StreamEncoder encoder = setup.encoder;
            MediaFormat format = setup.format;
            audioConfig = setup.config;
            // callback and activeRecording are stored as soon as each exists, so the catch below
            // can release whatever was opened.
            this.callback = encoder;
            PcmRecording recording = (PcmRecording) this.recorderFactory.invoke(audioConfig, format);
            this.activeRecording = recording;
            encoder.begin();
            // A recorder that cannot reach the recording state aborts start through the catch
            // below.
            if (!this.startRecordingIfNeeded(recording)) {
                throw new Exception("PCM reader failed to start.");
            }
            Handler handler = this.handler;
            ConfigCallback routeCallback = new ConfigCallback(this, 22);
            RoutingListener routingListener = recording.routingListener = new RoutingListener(routeCallback, 2);
            recording.routingHandler = handler;
            recording.record.addOnRoutingChangedListener(routingListener, handler);
            this.executor = this.dispatcher.launch(new SessionCallback(this, 1));
        } catch (Exception exception) {
            // Any failure releases the partly built session before the exception is rethrown.
            this.releaseResources();
            throw exception;
        }
        // The first read is posted only after every step above has succeeded.
        this.scheduleRead();
        return audioConfig;
    }

    /**
     * Reads in non-blocking mode (mode 1 is AudioRecord.READ_NON_BLOCKING), filling the sample
     * buffer from position onward and writing each full buffer to the encoder until a read leaves
     * it short.
     */
    public static void readAudioLoop(PcmRecording activeRecording, StreamEncoder callback) {
        int read;
        while (true) {
            SampleBuffer sampleBuffer = activeRecording.buffer;
            short[] samples = (short[]) sampleBuffer.samples;
            int capacity = samples.length;
            int count = capacity - activeRecording.position;
            AudioRecord audioRecord = activeRecording.record;
            read = audioRecord.read(samples, activeRecording.position, count, 1);
            // -6 is AudioRecord.ERROR_DEAD_OBJECT. It leaves the loop and ends in a
            // RecorderDeadException, which pause and stopAndRelease treat as device loss.
            if (read == -6) {
                break;
            }
            // Any other negative result is an AudioRecord error code, named in the exception
            // message.
            if (read < 0) {
                throw sneakyThrow(new Exception("Error when reading audio data: " + (read == -3 ? "ERROR_INVALID_OPERATION: Failure due to improper method use" : (read == -2 ? "ERROR_BAD_VALUE: Invalid value used" : (read != -1 ? Strings.withPrefix(read, "Unknown error code: ") : "ERROR: Generic operation failure")))));
            }
            activeRecording.position += read;
            // A partial fill means nothing more is ready. The samples stay in the buffer for the
            // next call, and the loop ends here through callback.finish.
            if (activeRecording.position < capacity) {
                byte[] data = new byte[0];
                if (data.length == 0) {
                    callback.finish();
                    return;
                }
                callback.write(data);
                continue;
            }
            activeRecording.position = 0;
            if (samples.length == 0) {
                CollectionErrors.emptyCollection();
                return;
            }
            // The peak magnitude is taken as an int, so the absolute value of -32768 stays
            // positive.
            int peak = Math.abs(samples[0]);
            for (int i = 1; i <= samples.length - 1; ++i) {
                int magnitude = Math.abs(samples[i]);
                if (peak < magnitude) {
                    peak = magnitude;
                }
            }
            // Level in dB against full scale 32767, capped at 0. A peak of 3277 gives
            // 20·log10(0.1) ≈ -20 dB, a peak of 32768 would come out slightly above 0 and is
            // capped, and silence is -160.
            activeRecording.levelDb = peak == 0 ? -160.0 : Math.min(20.0 * Math.log10(((double) peak) / 0x7FFF), 0.0);
            int sampleCount = samples.length;
            ByteBuffer buffer = ByteBuffer.allocate(2 * sampleCount).order(ByteOrder.LITTLE_ENDIAN);
            buffer.asShortBuffer().put((short[]) sampleBuffer.samples, 0, sampleCount);
            byte[] array = buffer.array();
            array.getClass();
            if (array.length == 0) {
                callback.finish();
                return;
            }
            callback.write(array);
        }
        throw sneakyThrow(new RecorderDeadException("Error when reading audio data: ERROR_DEAD_OBJECT: Object no longer valid, needs recreation"));
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
