/*
 * Tracks the device's default network and keeps the latest NetworkInfo for readers of
 * getNetworkInfo. startTracking creates a carrier listener when a TelephonyManager exists,
 * registers this object as the default-network callback and seeds the value from the active
 * network right away. onCapabilitiesChanged and onLost then replace networkInfo as the system
 * reports changes. stopTracking drops the listener and unregisters. Both fields are volatile
 * because callbacks and readers can run on different threads.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.datadog.android.api.context.NetworkInfo;

public final class NetworkInfoCallback extends ConnectivityManager.NetworkCallback implements NetworkInfoProvider {
    /**
     * Set only while tracking; null when no TelephonyManager is available or after stopTracking.
     */
    public volatile CarrierInfoListener telephonyListener;
    /**
     * Replaced whole rather than mutated, so readers always see one consistent snapshot.
     */
    public volatile NetworkInfo networkInfo;
    public final CoreFeatureConfig config;
    public final CacheLogger logger;

    //METHODS OVERRIDE
    @Override
    public void onCapabilitiesChanged(Network network,NetworkCapabilities capabilities) {
        Long downBandwidthInBytes, carrierId;
        String carrierName;
        super.onCapabilitiesChanged(network, capabilities);
        // Transport 0 is cellular; when several transports are present, Wi-Fi (1) wins, then
        // Ethernet (3), then cellular, then Bluetooth (2).
        boolean isCellular = capabilities.hasTransport(0);
        NetworkInfo.Connectivity connectivity = capabilities.hasTransport(1) ? NetworkInfo.Connectivity.NETWORK_WIFI
                : capabilities.hasTransport(3) ? NetworkInfo.Connectivity.NETWORK_ETHERNET
                : isCellular ? NetworkInfo.Connectivity.NETWORK_CELLULAR
                : capabilities.hasTransport(2) ? NetworkInfo.Connectivity.NETWORK_BLUETOOTH
                : NetworkInfo.Connectivity.NETWORK_OTHER;

        CarrierInfoListener listener;
        // The volatile listener is read into a local once, so a concurrent stopTracking cannot
        // null it between the check and the call.
        if (isCellular && (listener = telephonyListener) != null) {
            carrierName = listener.getCarrierName();
        } else {
            carrierName = null;

        }
        CarrierInfoListener idListener;
        if (isCellular && (idListener = telephonyListener) != null) {
            carrierId = idListener.getCarrierId();
        } else {
            carrierId = null;
        }
        int bandwidth = capabilities.getLinkUpstreamBandwidthKbps();
        // The Kbps figure is stored as is; zero or negative values become null, meaning unknown.
        Long upBandwidthInBytes = bandwidth > 0 ? (long) bandwidth : null;
        bandwidth = capabilities.getLinkDownstreamBandwidthKbps();
        downBandwidthInBytes = bandwidth > 0 ? (long) bandwidth : null;
        // Integer.MIN_VALUE means no signal strength was reported, so it becomes null, as does
        // everything when collection is turned off in the config.
        Long signalStrength = ((DefaultCoreFeatureConfig) config).collectSignalStrength && capabilities.getSignalStrength() != Integer.MIN_VALUE
                ? Long.valueOf(capabilities.getSignalStrength()) : null;
        networkInfo = new NetworkInfo(connectivity, carrierName, carrierId, upBandwidthInBytes, downBandwidthInBytes, signalStrength, null, 64, null);
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        // A lost network is recorded as not connected with every detail cleared.
        networkInfo = new NetworkInfo(NetworkInfo.Connectivity.NETWORK_NOT_CONNECTED, null, null, null, null, null, null, 126, null);
    }

    @Override
    public void stopTracking(Context context) {
        // The listener is cleared first, so later capability callbacks report no carrier details.
        telephonyListener = null;
        Object systemService = context.getSystemService("connectivity");
        ConnectivityManager cm = (ConnectivityManager) (systemService instanceof ConnectivityManager ? systemService : null);
        if (cm == null) {
            // Unregistration problems are logged and never thrown, so stopping tracking cannot
            // crash the caller.
            ErrorReporter2.log(logger, Severity.ERROR, Audience.USER, LogMessages.UNREGISTER_NO_MANAGER, null, false, 56);
        }
        else {
            try {
                cm.unregisterNetworkCallback((ConnectivityManager.NetworkCallback)this);
            }catch (SecurityException e) {
                ErrorReporter2.log(logger, Severity.ERROR, Audience.USER, LogMessages.UNREGISTER_SECURITY_ERROR, e, false, 48);
            }catch (RuntimeException e) {
                ErrorReporter2.log(logger, Severity.ERROR, Audience.USER, LogMessages.UNREGISTER_RUNTIME_ERROR, e, false, 48);
            }
        }
    }

    @Override
    public void startTracking(Context context) {
        Object systemService = context.getSystemService("phone");
        TelephonyManager tm = (TelephonyManager) (!(systemService instanceof TelephonyManager) ? null : systemService);
        // Carrier details are only available when the phone service exists; otherwise the listener
        // stays null.
        telephonyListener = tm != null ? new CarrierInfoListener(tm, logger, config) : null;
        Object systemService2= context.getSystemService("connectivity");
        ConnectivityManager cm = (ConnectivityManager) (systemService2 instanceof ConnectivityManager ? systemService2 : null);

        if (cm == null) {
            ErrorReporter2.log(logger, Severity.ERROR, Audience.USER, LogMessages.REGISTER_NO_MANAGER, null, false, 56);
        }
        else {
            try
            {
                // Registration must succeed before the active-network lookup; any failure below
                // resets the info to NETWORK_OTHER.
                cm.registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) this);
                Network network = cm.getActiveNetwork();
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (network != null && capabilities != null) {
                    // Seeds networkInfo immediately instead of waiting for the first system
                    // callback.
                    this.onCapabilitiesChanged(network, capabilities);
                }
            } catch
            (SecurityException e){
                ErrorReporter2.log(logger , Severity.ERROR, Audience.USER, LogMessages.REGISTER_SECURITY_ERROR, e, false, 48);
                // A missing permission is logged and the state falls back to an unknown connection
                // type.
                networkInfo = new NetworkInfo(NetworkInfo.Connectivity.NETWORK_OTHER, null, null, null,null,null, null, 126, null);
            }catch (Exception e) {
                ErrorReporter2.log(logger, Severity.ERROR, Audience.USER, LogMessages.REGISTER_ERROR, e, false, 48);
                networkInfo = new NetworkInfo(NetworkInfo.Connectivity.NETWORK_OTHER, null, null, null,null,null, null, 126, null);

            }
        }
    }
    @Override
    public NetworkInfo getNetworkInfo() {
        return this.networkInfo;
    }
    //INIT
    public NetworkInfoCallback(CoreFeatureConfig config , CacheLogger logger  ) {
        this.config = config;
        this.logger = logger;
        // Starts with every field null until tracking produces real data.
        this.networkInfo = new NetworkInfo(null, null, null, null, null, null, null, 127, null);
    }
}
