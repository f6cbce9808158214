/*
 * Marker implementation that adds no members beyond the interface.
 */
package unnamed;

public final class DefaultMarker implements Marker {
}
