/*
 * Maps playback time to byte offsets for a stream whose bytes are spread evenly over time. The
 * mapping is derived from the data bounds, a bitrate in bits per second and a block size. Duration
 * and seek points use bytes × 8,000,000 / bitrate for time, and bitrate × timeUs / 8,000,000 for
 * bytes. Seek targets snap down to block boundaries, and a second point one block later is offered
 * when it still lies inside the data.
 */
package unnamed;

public final class FixedBitrateSeekMap implements SeekIndex, SeekMapBounds {
    public final long dataEndPosition;
    public final long dataStartPosition;
    public final int blockSize;
    public final int bitrate;
    public final boolean isCbr;
    public final boolean isSeekable;
    public final long dataLength;
    public final long durationUs;
    public final long durationUsHint;
    public final long endPosition;

    public FixedBitrateSeekMap(long dataEndPosition, long dataStartPosition, int bitrate, int blockSize, boolean isCbr, boolean isSeekable, long durationUsHint) {
        this.dataEndPosition = dataEndPosition;
        this.dataStartPosition = dataStartPosition;
        // A block size of -1 is treated as 1, so later divisions and alignments never use -1.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        this.isCbr = isCbr;
        this.isSeekable = isSeekable;
        // An end of -1 means the data length is unknown, so both length and duration are marked
        // unset.
        if (dataEndPosition == -1) {
            this.dataLength = -1;
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataLength = dataEndPosition - dataStartPosition;
            // For example, start 100, end 16100 and bitrate 128000 give length 16000 and duration
            // 16000 × 8,000,000 / 128000 = 1,000,000 µs.
            this.durationUs = Math.max(0L, this.dataLength) * 8000000L / bitrate;
        }
        this.durationUsHint = durationUsHint;
        this.endPosition = dataEndPosition == -1 ? -1 : dataEndPosition;
    }

    @Override
    public long timeUsToPosition(long position) {
        // Converts a byte offset to microseconds from the data start; offsets before the start
        // clamp to time 0.
        return Math.max(0L, position - dataStartPosition) * 8000000L / bitrate;
    }

    @Override
    public long getEndPosition() {
        return endPosition;
    }

    @Override
    public boolean isLengthKnown() {
        return dataLength != -1 || isCbr;
    }

    @Override
    public boolean isSeekableFlag() {
        return isSeekable;
    }

    @Override
    public SeekPointPair getSeekPoints(long timeUs) {
        long position;

        long targetTimeUs = durationUsHint;
        // When a duration hint exists and the request is at or past it, the seek lands on the last
        // whole block rather than past the end.
        if (targetTimeUs != -9223372036854775807L && timeUs >= targetTimeUs) {
            long endPosition = this.endPosition;
            if (endPosition != -1) {
                long blockLength = blockSize;
                position = Math.max(dataStartPosition, endPosition - blockLength);
                long seekPreRollUs = Math.max(0L, blockLength + dataStartPosition - dataStartPosition) * 8000000L / bitrate;
                SeekPosition seekPoint = new SeekPosition(Math.max(0L, targetTimeUs - seekPreRollUs), position);
                return new SeekPointPair(seekPoint, seekPoint);
            }
        }
        if (dataLength != -1 || isCbr) {
            long bytePosition = bitrate * timeUs / 8000000L;
            long blockLength = blockSize;
            long blockPositionAlignedToTargetTimeUs = bytePosition / blockLength * blockLength;
            // Continuing the example with blockSize 417 and timeUs 500000: bytes 8000 align to
            // 7923, the cap 16000 - 417 = 15583 does not apply, and position = 8023.
            position = Math.max(dataLength != -1 ? Math.min(blockPositionAlignedToTargetTimeUs, dataLength - blockLength) : blockPositionAlignedToTargetTimeUs, 0L) + dataStartPosition;
            long positionTimeUs = Math.max(0L, position - dataStartPosition) * 8000000L / bitrate;
            SeekPosition seekPoint = new SeekPosition(positionTimeUs, position);
            // There, positionTimeUs 495187 is below 500000, so a second point at byte 8440 and
            // 521250 µs is returned, provided it is before the data end.
            if (dataLength != -1 && positionTimeUs < timeUs) {
                long secondSeekPosition = position + blockLength;
                if (secondSeekPosition < dataEndPosition) {
                    long secondTimeUs = Math.max(0L, secondSeekPosition - dataStartPosition) * 8000000L / bitrate;
                    return new SeekPointPair(seekPoint, new SeekPosition(secondTimeUs, secondSeekPosition));
                }
            }
            return new SeekPointPair(seekPoint, seekPoint);
        } else {
            // With no known length and no constant-bitrate flag, the only seek point offered is
            // the data start at time 0.
            SeekPosition seekPoint = new SeekPosition(0L, dataStartPosition);
            return new SeekPointPair(seekPoint, seekPoint);
        }
    }

    @Override
    public int getBitrate() {
        return bitrate;
    }

    @Override
    public long getDurationUs() {
        long j = durationUsHint;
        // A duration hint, when set, takes precedence over the duration computed from the length.
        return j != -9223372036854775807L ? j : durationUs;
    }
}
