// Stand-in for Media3's metadata entry (renamed): HlsTrackMetadataEntry implements it.
package unnamed;

public interface TrackMetadata {}
