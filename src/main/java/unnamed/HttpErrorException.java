package unnamed;

/** An HTTP status of 400 or above from the download source. */
public final class HttpErrorException extends Exception {
    public final int code;

    public HttpErrorException(int code) {
        super("HTTP " + code);
        this.code = code;
    }
}
