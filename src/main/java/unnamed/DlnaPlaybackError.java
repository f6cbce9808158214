/*
 * An unchecked exception that carries a DlnaError, takes its message and copies its code.
 */
package unnamed;

/** The player error for a DlnaError. */
public final class DlnaPlaybackError extends RuntimeException {
    public final DlnaError error;
    public final String code;

    public DlnaPlaybackError(DlnaError error) {
        super(error.message);
        this.error = error;
        this.code = error.code;
    }
}
