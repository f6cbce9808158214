/*
 * Immutable description of one media chunk: where to read it (a data source wrapped in oe6 plus a
 * spec), which track and format it belongs to, why that track was chosen, and its start and end
 * times.
 */
package unnamed;

public abstract class BaseChunk implements rr3 {
  public final oe6 wrappedDataSource;
  public final x81 dataSpec;
  public final int trackType;
  public final nk2 trackFormat;
  public final int trackSelectionReason;
  public final Object trackData;
  public final long startTimeUs;
  public final long endTimeUs;
  public final long chunkIndex;

  public BaseChunk(
      s81 dataSource,
      x81 dataSpec,
      int trackType,
      nk2 trackFormat,
      int trackSelectionReason,
      Object trackData,
      long startTimeUs,
      long endTimeUs,
      String type) {
    this.wrappedDataSource = new oe6(dataSource);
    this.dataSpec = dataSpec;
    this.trackType = trackType;
    this.trackFormat = trackFormat;
    this.trackSelectionReason = trackSelectionReason;
    this.trackData = trackData;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
    // Each construction takes the next value of the shared counter nr3.h, so chunks get increasing
    // indices in creation order across all instances.
    chunkIndex = nr3.h.getAndIncrement();
  }
}
