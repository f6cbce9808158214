/*
 * Immutable value describing one DLNA media item, compared and hashed on all four fields; only
 * mediaId must be non-null, while source, title and thumbnailUrl may be null.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DlnaMedia {
  public final String mediaId;
  public final String source;
  public final String title;
  public final String thumbnailUrl;

  public DlnaMedia(String mediaId, String source, String title, String thumbnailUrl) {
    Objects.requireNonNull(mediaId);
    this.mediaId = mediaId;
    this.source =  source;
    this.title = title;
    this.thumbnailUrl = thumbnailUrl;
  }

  /**
   * Two instances are equal when every field matches, with null counting as equal to null.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DlnaMedia)) {
      return false;
    }
    DlnaMedia that = (DlnaMedia)other;
    if (!Intrinsics.areEqual(this.mediaId, that.mediaId)) {
      return false;
    } else if (!Intrinsics.areEqual(this.source, that.source)) {
      return false;
    } else if (!Intrinsics.areEqual(this.title, that.title)) {
      return false;
    } else if (!Intrinsics.areEqual(this.thumbnailUrl, that.thumbnailUrl)) {
      return false;
    }
    return true;
  }

  /**
   * Combines the four hashes in field order by multiplying by 31 before each addition, counting
   * null as 0; with only mediaId set and its hash h, the result is h*29791, wrapping on int
   * overflow.
   */
  @Override
  public final int hashCode() {
    int result = this.mediaId.hashCode();
    result *= 31;
    int temp = 0;

    if (this.source == null) {
      temp = 0;
    } else {
      temp = this.source.hashCode();
    }

    result += temp;

    result *= 31;
    if (this.title == null) {
      temp = 0;
    } else {
      temp = this.title.hashCode();
    }
    result += temp;

    result *= 31;
    if (this.thumbnailUrl == null) {
      temp = 0;
    } else {
      temp = this.thumbnailUrl.hashCode();
    }
    result += temp;

    return result;
  }

  @Override
  public final String toString() {
    // Null fields print as the text null, e.g. DlnaMedia(mediaId=m1, source=null, title=null,
    // thumbnailUrl=null).
    StringBuilder builder = new StringBuilder();
    builder.append("DlnaMedia(mediaId=");
    builder.append(this.mediaId);
    builder.append(", source=");
    builder.append(this.source);
    builder.append(", title=");
    builder.append(this.title);
    builder.append(", thumbnailUrl=");
    builder.append(this.thumbnailUrl);
    builder.append(")");

    return builder.toString();
  }
}
