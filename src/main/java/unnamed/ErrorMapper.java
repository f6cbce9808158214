/*
 * Classifies a failure into a DlnaError code: DlnaException gives unplayable_source, a
 * UpnpActionException with a code gives upnp_ followed by that code, and anything else gives
 * renderer.
 */
package unnamed;

/** Maps a session failure to its DlnaError code. */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static DlnaError map(Throwable error) {
        if (error instanceof DlnaException) {
            return new DlnaError("dlna:unplayable_source", error.getMessage());
        }
        if (error instanceof UpnpActionException && ((UpnpActionException) error).errorCode != null) {
            return new DlnaError("dlna:upnp_" + ((UpnpActionException) error).errorCode, error.getMessage());
        }
        return new DlnaError("dlna:renderer", String.valueOf(error.getMessage()));
    }
}
