/*
 * Checked exception type for DLNA failures, adding nothing beyond UpnpException.
 */
package unnamed;

public class DlnaException extends UpnpException {

    public DlnaException(String message) {
        super(message);
    }

    public DlnaException(String message, Throwable cause) {
        super(message, cause);
    }
}
