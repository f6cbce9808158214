// Stand-in for Media3's TTML marker span.
package unnamed;

public class SpanMarker {}
