/*
 * Adapts the platform WebView render-process callbacks to a RenderProcessListener, swapping each
 * WebViewRenderProcess for a RenderProcess wrapper. Wrappers are kept in the shared weak-keyed
 * RenderProcess.cache, so one platform process maps to one wrapper across callbacks. Each wrapper
 * reaches its process only through a WeakReference.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;
import android.webkit.WebViewRenderProcessClient;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class RenderProcessClient extends WebViewRenderProcessClient {
    public final RenderProcessListener delegate;

    public RenderProcessClient(RenderProcessListener renderProcessListener) {
        this.delegate = renderProcessListener;
    }

    public final void onRenderProcessResponsive(WebView webView, WebViewRenderProcess webViewRenderProcess) {
        // One wrapper per platform render process, created on first use
        WeakHashMap cache = RenderProcess.cache;
        RenderProcess renderProcess = (RenderProcess) cache.get(webViewRenderProcess);
        if (renderProcess == null) {
            renderProcess = new RenderProcess();
            renderProcess.processRef = new WeakReference<>(webViewRenderProcess);
            cache.put(webViewRenderProcess, renderProcess);
        }
        this.delegate.onRenderProcessResponsive(webView, renderProcess);
    }

    public final void onRenderProcessUnresponsive(WebView webView, WebViewRenderProcess webViewRenderProcess) {
        WeakHashMap cache = RenderProcess.cache;
        RenderProcess renderProcess = (RenderProcess) cache.get(webViewRenderProcess);
        // This is the same lookup as in the responsive callback, so whichever callback arrives
        // first creates the wrapper.
        if (renderProcess == null) {
            renderProcess = new RenderProcess();
            renderProcess.processRef = new WeakReference<>(webViewRenderProcess);
            cache.put(webViewRenderProcess, renderProcess);
        }
        this.delegate.onRenderProcessUnresponsive(webView, renderProcess);
    }
}
