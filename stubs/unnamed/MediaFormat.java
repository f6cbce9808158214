// Stand-in for Media3's Format (renamed): the format of a track.
package unnamed;

public class MediaFormat {}
