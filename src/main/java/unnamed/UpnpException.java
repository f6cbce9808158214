/*
 * An unchecked exception for UPnP failures, with or without an underlying cause.
 */
package unnamed;

public class UpnpException extends RuntimeException {
    public UpnpException(String message) {
        super(message);
    }

    public UpnpException(String message, Throwable cause) {
        super(message, cause);
    }
}
