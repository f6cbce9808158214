/*
 * The playback phase of a renderer session, held in DlnaState.status.
 */
package unnamed;

public enum DlnaStatus {
    IDLE,
    BUFFERING,
    READY,
    ENDED
}
