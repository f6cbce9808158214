/*
 * Holds one finished request's status code, error, body and headers; when run, it passes them
 * together with the request URL to the request's ResponseCallback in a single call.
 */
package unnamed;

import java.util.Map;

public final class ResponseDelivery implements Runnable {
    public final Exception error;
    public final byte[] body;
    public final Request request;
    public final Map headers;
    public final int responseCode;

    public ResponseDelivery(Request request, int i, Exception exc, byte[] bArr, Map map) {
        this.request = request;
        this.responseCode = i;
        this.error = exc;
        this.body = bArr;
        this.headers = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Request request = this.request;
        ((ResponseCallback) request.callback).onResponse(request.url, this.responseCode, this.error, this.body, this.headers);
    }
}
