/*
 * Thin static wrappers over Android's predictive back API. findBackDispatcher gets a view's
 * dispatcher and createBackCallback adapts a Runnable. The register and unregister pair take both
 * arguments as Object and cast them, so a wrong type throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherHelper {
    public static OnBackInvokedDispatcher findBackDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createBackCallback(final Runnable onBack) {
        // A null onBack fails here at creation rather than at the back press.
        Objects.requireNonNull(onBack);
        return new OnBackInvokedCallback() {
            @Override
            public final void onBackInvoked() {
                onBack.run();
            }
        };
    }

    /**
     * Registers at priority 1000000, the value of OnBackInvokedDispatcher.PRIORITY_OVERLAY.
     */
    public static void registerBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
