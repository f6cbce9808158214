/*
 * Immutable holder for three nullable replay counters, with value-based equality, hashing and a
 * string form that lists every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayStats {

  public final Long recordsCount;

  public final Long segmentsCount;

  public final Long segmentsTotalRawSize;

  public ReplayStats(Long recordsCount, Long segmentsCount, Long segmentsTotalRawSize) {
    this.recordsCount = recordsCount;
    this.segmentsCount = segmentsCount;
    this.segmentsTotalRawSize = segmentsTotalRawSize;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof unnamed.ReplayStats)) return false;
    unnamed.ReplayStats o = (unnamed.ReplayStats) other;
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the Long fields
    // compare by value.
    if (!Intrinsics.areEqual(this.recordsCount, o.recordsCount)) return false;
    if (!Intrinsics.areEqual(this.segmentsCount, o.segmentsCount)) return false;
    if (!Intrinsics.areEqual(this.segmentsTotalRawSize, o.segmentsTotalRawSize)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Computes (r*31 + s)*31 + t with null fields counting as 0; for example, r=1, s=null and t=2
    // give (31 + 0)*31 + 2 = 963.
    int h = (this.recordsCount == null ? 0 : this.recordsCount.hashCode()) * 31;
    h = (h + (this.segmentsCount == null ? 0 : this.segmentsCount.hashCode())) * 31;
    return h + (this.segmentsTotalRawSize != null ? this.segmentsTotalRawSize.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // For example, this produces ReplayStats(recordsCount=1, segmentsCount=null,
    // segmentsTotalRawSize=2).
    StringBuilder b = new StringBuilder();
    b.append("ReplayStats(");
    b.append("recordsCount=").append(this.recordsCount);
    b.append(", segmentsCount=").append(this.segmentsCount);
    b.append(", segmentsTotalRawSize=").append(this.segmentsTotalRawSize);
    b.append(")");
    return b.toString();
  }
}
