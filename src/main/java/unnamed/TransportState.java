/*
 * Enumerates the transport states a renderer session can be reported in.
 */
package unnamed;

public enum TransportState {
    PLAYING,
    PAUSED,
    TRANSITIONING,
    STOPPED,
    NO_MEDIA,
    UNKNOWN,
    UNREACHABLE
}
