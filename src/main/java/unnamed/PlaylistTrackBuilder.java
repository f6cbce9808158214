/*
 * A mutable accumulator for one playlist track. Fields are filled in as parsing proceeds, then
 * read out. All time and buffer fields start at the unset value -9223372036854775807, and the
 * segment, key-frame and part lists start empty, so readers can tell "not given" apart from zero.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

public final class PlaylistTrackBuilder {
    public final String name;
    public final HashMap attributes;
    public String groupId;
    public String language;
    public Uri subtitleUri;
    /**
     * isLive is a primitive that defaults to false, while encrypted is a Boolean that stays null
     * until set.
     */
    public boolean isLive;
    public Boolean encrypted;
    public long startTimeUs;
    public long durationUs;
    public long timestampUs;
    public long endTimeUs;
    public ArrayList segments;
    public long minBufferUs;
    public long maxBufferUs;
    public ArrayList keyFrames;
    public ArrayList parts;
    public Uri uri;
    public String mimeType;
    public long lastUpdateUs;
    public long liveOffsetUs;

    public PlaylistTrackBuilder(String trackName) {
        this.name = trackName;
        this.attributes = new HashMap();
        this.startTimeUs = -9223372036854775807L;
        this.durationUs = -9223372036854775807L;
        this.timestampUs = -9223372036854775807L;
        this.endTimeUs = -9223372036854775807L;
        this.segments = new ArrayList();
        this.minBufferUs = -9223372036854775807L;
        this.maxBufferUs = -9223372036854775807L;
        this.keyFrames = new ArrayList();
        this.parts = new ArrayList();
        this.lastUpdateUs = -9223372036854775807L;
        this.liveOffsetUs = -9223372036854775807L;
    }
}
