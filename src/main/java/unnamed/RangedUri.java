/*
 * Byte range (start, length) of a URI reference, where a length of -1 means open-ended. a merges
 * two ranges that sit on the same resolved reference and touch end to start, in either order.
 * equals and hashCode use start, length and referenceUri, and the hash is cached in d.
 */
package unnamed;

public final class RangedUri {
    public final long length;
    public final String referenceUri;
    public final long start;
    /**
     * Cached hash; 0 means not computed, so a hash that really is 0 is recomputed on every call.
     */
    public int d;

    public RangedUri(long start, long length, String referenceUri) {
        if(referenceUri == null) {
            // A null reference becomes empty, so equals and hashCode never dereference null.
            referenceUri = "";
        }

        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }

    // Joins this range with an adjacent one on the same resolved URI; null if they do not touch.
    public final RangedUri a(RangedUri other, String baseUri) {
        // Both references go through l0a.d with the same baseUri, and the merged range keeps this
        // result as its reference.
        String resolved = l0a.d(baseUri, this.referenceUri);
        if(other != null) {
            long otherLength = other.length;
            if(resolved.equals(l0a.d(baseUri, other.referenceUri))) {
                long length = this.length;
                if(length != -1L) {
                    long start = this.start;
                    // E.g. this=(100,50) and other=(150,30): 100+50 equals 150, giving (100,80);
                    // if other's length were -1 the result would be (100,-1).
                    if(start + length == other.start) {
                        return new RangedUri(start, otherLength != -1L ? length + otherLength : -1L, resolved);
                    }
                }

                // Otherwise other may sit just before this: other=(0,100) and this=(100,20) gives
                // (0,120); an open-ended this makes the result open-ended.
                if(otherLength != -1L) {
                    long start = other.start;
                    if(start + otherLength == this.start) {
                        return new RangedUri(start, length != -1L ? otherLength + length : -1L, resolved);
                    }
                }
            }
        }

        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other != null && RangedUri.class == other.getClass()) {
                RangedUri range = (RangedUri)other;
                return this.start == range.start && this.length == range.length && this.referenceUri.equals(range.referenceUri);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        if(this.d == 0) {
            // Only the low 32 bits of start and length feed the hash; equal ranges still get equal
            // hashes.
            this.d = (((527 + (int) this.start) * 31 + (int) this.length) * 31 + this.referenceUri.hashCode());
        }

        return this.d;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RangedUri(referenceUri=");
        builder.append(this.referenceUri);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", length=");
        return vo1.r(builder, this.length, ")");
    }
}
