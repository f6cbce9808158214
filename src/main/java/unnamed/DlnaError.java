/*
 * Immutable renderer error value; two errors are equal when both code and message match.
 */
package unnamed;

import java.util.Objects;

/** A renderer session error: code ("dlna:...") and message. */
public final class DlnaError {
    public final String code;
    public final String message;

    public DlnaError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // The code must be non-null; the message may be null on either side.
        return other instanceof DlnaError && ((DlnaError) other).code.equals(code) && Objects.equals(((DlnaError) other).message, message);
    }

    @Override
    public int hashCode() {
        return code.hashCode() * 31 + Objects.hashCode(message);
    }
}
