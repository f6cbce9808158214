/*
 * Immutable pair of flags recording whether a snapshot has pending writes and whether it came from
 * cache, compared by value over both flags.
 */
package unnamed;

public final class SnapshotMetadata {
    public final boolean hasPendingWrites;
    public final boolean isFromCache;

    public SnapshotMetadata(boolean hasPendingWrites, boolean isFromCache) {
        this.hasPendingWrites = hasPendingWrites;
        this.isFromCache = isFromCache;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        // A null argument fails instanceof and returns false. Because the class is final, only
        // SnapshotMetadata instances can compare equal.
        if (!(o instanceof SnapshotMetadata)) return false;
        SnapshotMetadata snapshotMetadata = (SnapshotMetadata) o;
        return hasPendingWrites == snapshotMetadata.hasPendingWrites &&
                isFromCache == snapshotMetadata.isFromCache;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // The hash is 31 times the pending-writes bit plus the cache bit. The four flag
        // combinations therefore map to 0, 1, 31 and 32 with no collisions.
        result = 31 * result + (hasPendingWrites ? 1 : 0);
        result = 31 * result + (isFromCache ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SnapshotMetadata{" +
                "hasPendingWrites=" + hasPendingWrites +
                ", isFromCache=" + isFromCache +
                '}';
    }
}
