/*
 * Representation for a single-segment media source. When the segment base gives a positive index
 * length, it serves a ranged index URI as its media info. Otherwise it supplies, as its seek map,
 * a fixed segment index built on a range starting at 0 with length -1.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class MediaSourceHolder extends MediaRepresentation {
    public final RangedUri indexUri;
    public final FixedSegmentIndex segmentIndex;

    public MediaSourceHolder(MediaFormat format, FrozenList manifest, SegmentBase segmentBase, ArrayList entries, List otherEntries, List moreEntries) {
        super(format, manifest, segmentBase, entries, otherEntries, moreEntries);
        // The first base URL entry is parsed and the result discarded, so the manifest list is
        // read at index 0 during construction.
        Uri.parse(((BaseUrlEntry) manifest.get(0)).url);
        long indexLength = segmentBase.indexLength;
        // Exactly one of indexUri and segmentIndex ends up non-null: a length of 0 or less gives
        // no index URI, so the fixed index is built instead.
        this.indexUri = indexLength <= 0 ? null : new RangedUri(segmentBase.indexStart, indexLength, null);
        this.segmentIndex = this.indexUri == null ? new FixedSegmentIndex(new RangedUri(0L, -1L, null), 8) : null;
    }

    @Override
    public final String getMediaId() {
        return null;
    }

    @Override
    public final RangedUri getMediaInfo() {
        return this.indexUri;
    }

    @Override
    public final SegmentIndex getSeekMap() {
        return this.segmentIndex;
    }
}
