/*
 * Turns the raw PCM bytes of a WAV data chunk into timed samples on a track output. The
 * constructor checks that the header's block alignment equals bits per sample times channels
 * divided by eight, and builds the output format. appendInput buffers up to bufferSize bytes, then
 * emits every whole frame as one sample, stamped from position plus the frames already written.
 * seek resets that clock, and queueMetadata publishes the seek map, format and duration.
 */
package unnamed;

import java.math.RoundingMode;

public final class WavSampleWriter implements SampleWriter {
    public final AudioFormat format;
    public final AudioFormatHolder outputFormat;
    public final int bufferSize;
    public final TrackOutput trackOutput;
    public final ExtractorOutput output;
    public int pendingBytes;
    public long framesWritten;
    public long position;

    public WavSampleWriter(ExtractorOutput output, TrackOutput trackOutput, AudioFormat format, String mimeType, int pcmEncoding) throws FormatException {
        this.output = output;
        this.trackOutput = trackOutput;
        this.format = format;
        int channelCount = format.channelCount;
        int sampleRate = format.sampleRate;
        // For 16-bit stereo, 16 * 2 / 8 gives 4 bytes per frame, which must equal blockAlign or a
        // FormatException is thrown.
        int bytesPerFrame = format.bitsPerSample * channelCount / 8;
        int blockAlign = format.blockAlign;
        if (blockAlign != bytesPerFrame) {
            throw FormatException.create("Expected block size: " + bytesPerFrame + "; got: " + blockAlign, null);
        }
        int bytesPerSecond = sampleRate * bytesPerFrame;
        int bitrate = bytesPerSecond * 8;
        // The buffer holds about a tenth of a second but never less than one frame: at 44100 Hz
        // with 4-byte frames, 176400 bytes per second gives 17640 bytes and a bitrate of 1411200.
        this.bufferSize = Math.max(bytesPerFrame, bytesPerSecond / 10);
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = MimeTypes.getMimeType("audio/wav");
        builder.codecMimeType = MimeTypes.getMimeType(mimeType);
        builder.averageBitrate = bitrate;
        builder.peakBitrate = bitrate;
        builder.maxInputSize = bufferSize;
        builder.channelCount = channelCount;
        int channelMask = format.channelMask;
        // A zero channel mask becomes -1.
        builder.channelMask = channelMask == 0 ? -1 : channelMask << 2;
        builder.sampleRate = sampleRate;
        builder.pcmEncoding = pcmEncoding;
        this.outputFormat = new AudioFormatHolder(builder);
    }

    @Override
    public final void seek(long position) {
        this.position = position;
        this.pendingBytes = 0;
        this.framesWritten = 0L;
    }

    @Override
    public final boolean appendInput(DataReader input, long remaining) {
        while (remaining > 0L) {
            int pending = this.pendingBytes;
            int bufferSize = this.bufferSize;
            if (pending >= bufferSize) {
                break;
            }
            // Reads no more than the buffer still has room for or the input has left; -1 from
            // sampleData ends the input and makes the call report completion.
            int toRead = (int) Math.min(bufferSize - pending, remaining);
            int read = trackOutput.sampleData(input, toRead, true);
            if (read == -1) {
                remaining = 0L;
                continue;
            }
            this.pendingBytes += read;
            remaining -= (long) read;
        }
        AudioFormat format = this.format;
        int blockAlign = format.blockAlign;
        // Only whole frames are emitted, and leftover bytes stay pending for the next call.
        int frames = this.pendingBytes / blockAlign;
        if (frames > 0) {
            long position = this.position;
            long framesWritten = this.framesWritten;
            long sampleRate = format.sampleRate;
            String tag = Util.TAG;
            // The timestamp is position plus frames written converted to microseconds and rounded
            // down; 44100 frames at 44100 Hz add exactly 1000000.
            long timeUs = position + Util.scaleLargeTimestamp(framesWritten, 1000000L, sampleRate, RoundingMode.DOWN);
            int bytes = frames * blockAlign;
            int remainingBytes = this.pendingBytes - bytes;
            trackOutput.sampleMetadata(timeUs, 1, bytes, remainingBytes, null);
            this.framesWritten += (long) frames;
            this.pendingBytes = remainingBytes;
        }
        // False means the buffer filled while input was still left, so the caller must call again.
        return remaining <= 0L;
    }

    @Override
    public final void queueMetadata(int size, long position) {
        SampleMetadata metadata = new SampleMetadata(format, 1, size, position);
        output.seekMap(metadata);
        trackOutput.format(outputFormat);
        trackOutput.durationUs(metadata.cryptoData);
    }
}
