/*
 * Wraps a measurement SDK instance. logEvent forwards an event only when all three validation
 * checks on its origin, name and parameters pass. getOrCreateProxy builds a listener proxy for an
 * origin and stores it in a concurrent map keyed by origin.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AppMeasurementBridge implements MeasurementConnector {
    public static volatile AppMeasurementBridge instance;
    public final AppMeasurementSdk measurementSdk;
    public final ConcurrentHashMap proxyCache;

    public AppMeasurementBridge(AppMeasurementSdk measurementSdk) {
        ThreadChecker.checkNotNull(measurementSdk);
        this.measurementSdk = measurementSdk;
        this.proxyCache = new ConcurrentHashMap<>();
    }

    /**
     * An event that fails any check is dropped silently; nothing is returned or thrown.
     */
    public final void logEvent(String origin, String eventName, Bundle bundle) {
        if (EventValidation.isValidOrigin(origin)
                && EventValidation.isAllowedEvent(eventName, bundle)
                && EventValidation.isAllowedForOrigin(origin, eventName, bundle)) {
            if ("".equals(origin) && "".equals(eventName)) {
                bundle.putLong("", 1L);
            }
            this.measurementSdk.logEvent(origin, eventName, bundle);
        }
    }

    /**
     * Returns a new handle when a proxy is created and stored, and null for an invalid origin, for
     * a non-empty origin already cached with a non-null proxy, or for an origin with no matching
     * proxy type.
     */
    public final ProxyHandle getOrCreateProxy(MeasurementListener holder, String origin) {
        if (EventValidation.isValidOrigin(origin)) {
            if (origin.isEmpty()
                    || !this.proxyCache.containsKey(origin)
                    || this.proxyCache.get(origin) == null) {
                Object proxy = null;
                // Only the "fiam" origin and one other literal get a proxy; each wraps the SDK and
                // the given listener.
                if ("fiam".equals(origin)) {
                    proxy = new FiamListenerProxy(this.measurementSdk, holder);
                } else if ("".equals(origin)) {
                    proxy = new GenericListenerProxy(this.measurementSdk, holder);
                }
                if (proxy != null) {
                    this.proxyCache.put(origin, proxy);
                    // The handle holds no reference to the proxy, which stays reachable through
                    // proxyCache under its origin.
                    return new ProxyHandle();
                }
            }
        }
        return null;
    }

}
