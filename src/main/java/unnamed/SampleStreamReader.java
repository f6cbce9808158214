/*
 * Serves a playlist's samples in time order. A read cursor moves through the parallel chunks and
 * timesUs arrays. The format is delivered once before any sample. A pending seek time survives
 * playlist swaps until a sample at or after it exists. When the playlist is replaced, the cursor
 * is moved to keep its place in time.
 */
package unnamed;

public final class SampleStreamReader implements SampleSource {
    public final TrackFormat allocator;
    public HlsPlaylistChunks playlist;
    public long pendingSeekUs;
    public long[] timesUs;
    public boolean isLastPeriod;
    public int readIndex;
    public final ByteBufferPool dataBuffer;
    public boolean formatSent;

    public SampleStreamReader(HlsPlaylistChunks playlist, TrackFormat allocator, boolean isLastPeriod) {
        this.allocator = allocator;
        this.playlist = playlist;
        this.dataBuffer = new ByteBufferPool(10);
        this.pendingSeekUs = -9223372036854775807L;
        this.timesUs = playlist.timesUs;
        resetPlaylist(playlist, isLastPeriod);
    }

    @Override
    public void maybeThrowError() {
    }

    public void resetPlaylist(HlsPlaylistChunks playlist, boolean isLastPeriod) {
        long j;
        // The time of the last sample already read is captured before timesUs is replaced, so the
        // position can be found again in the new array.
        if (readIndex == 0) {
            j = -9223372036854775807L;
        } else {
            j = timesUs[readIndex - 1];
        }
        this.isLastPeriod = isLastPeriod;
        this.playlist = playlist;
        this.timesUs = playlist.timesUs;
        long j2 = pendingSeekUs;
        if (j2 != -9223372036854775807L) {
            readIndex = ArraySearch.searchCeil(timesUs, j2, true);
            // The seek stays pending only when this is the last period and every sample lies
            // before it; otherwise it is used up here.
            pendingSeekUs = this.isLastPeriod && readIndex == timesUs.length ? j2 : -9223372036854775807L;
        } else {
            if (j != -9223372036854775807L) {
                // With no pending seek, the cursor resumes past the last-read time in the new
                // array; at index 0 it stays put.
                readIndex = ArraySearch.searchCeil(timesUs, j, false);
            }
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int skipData(long positionUs) {
        // The cursor never moves backward: from index 3, a target index of 7 skips 4 samples, and
        // a target of 2 skips 0.
        int skipped = Math.max(readIndex, ArraySearch.searchCeil(timesUs, positionUs, true));
        int readIndex = this.readIndex;
        this.readIndex = skipped;
        return skipped - readIndex;
    }

    // Returns -5 when the format was delivered, -4 when the buffer was filled, -3 when nothing was read.
    @Override
    public int readData(FormatResult formatHolder, InputBuffer buffer, int readFlags) {
        int index = readIndex;
        boolean chunkReadIndexIsFinal = index == timesUs.length;
        // Running out of samples ends the stream unless this is the last period, where more
        // samples may still arrive.
        if (chunkReadIndexIsFinal && !isLastPeriod) {
            buffer.flags = 4;
            return -4;
        }
        // Flag 2 forces the format to be delivered again.
        if ((readFlags & 2) == 0 && formatSent) {
            if (chunkReadIndexIsFinal) {
                // At the end of the last period, with the format already sent, nothing is
                // available yet.
                return -3;
            }
            // Flag 1 reads without advancing.
            if ((readFlags & 1) == 0) {
                readIndex = index + 1;
            }
            // Flag 4 skips copying the sample bytes.
            if ((readFlags & 4) == 0) {
                SampleChunk sampleChunk = playlist.chunks[index];
                byte[] samples = dataBuffer.toBytes(sampleChunk);
                buffer.ensureSpaceForWrite(samples.length);
                buffer.data.put(samples);
            }
            buffer.timeUs = timesUs[index];
            // Flag 1 marks the buffer as holding a sample.
            buffer.flags = 1;
            return -4;
        }
        // Reached on the first read, or when flag 2 is set, before any sample is handed out.
        formatHolder.value = allocator;
        formatSent = true;
        return -5;
    }
}
