package unnamed;

import android.net.Uri;

/** The byte range of the HLS segment a warm-up fetches; a length of -1 means to the end. */
public final class SegmentRange {
  public final long offset;
  public final long length;
  public final Uri uri;

  public SegmentRange(long offset, long length, Uri uri) {
    this.offset = offset;
    this.length = length;
    this.uri = uri;
  }
}
