/*
 * A coroutine body that downloads an image over HTTP, decodes it with BitmapFactory, and posts the
 * result through the main handler so onLoaded runs on the main thread. Any exception, such as a
 * malformed URL, a timeout or an HTTP error, is logged and delivered as null. A stream that is not
 * an image also yields null from decodeStream.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The artwork coroutine: fetches the image and hands the bitmap (null on failure) to the main thread. */
public final class ArtworkLoader implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Context context;
    public final String url;
    public final Consumer onLoaded;

    public ArtworkLoader(Context context, String url, Consumer onLoaded, Continuation<?> continuation, int kind) {
        this.context = context;
        this.url = url;
        this.onLoaded = onLoaded;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        Bitmap bitmap = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Ten-second limits on connecting and on each read make a stalled server end in the
            // catch instead of holding the coroutine.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                // The connection is released whether decoding succeeds or throws.
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.w("ArtworkLoader", "artwork not loaded: " + url, e);
        }
        // The lambda needs an effectively final copy of the bitmap.
        Bitmap result = bitmap;
        AppRuntime.mainHandler.post(() -> onLoaded.invoke(result));
        return Unit.INSTANCE;
    }
}
