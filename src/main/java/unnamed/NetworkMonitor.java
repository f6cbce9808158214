/*
 * Combines power-save mode, background-data restriction and the metered flag into one data-saving
 * map and pushes it to the ConnectionListener. The metered flag changes only on the main thread,
 * driven by the network callback's capability reports, and each real change triggers refresh.
 * Power-save and restriction are read fresh from the system services each time state() runs.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Whether the player should save data: power-save mode, background data restriction and a
 * metered network. The receiver (MultiEventReceiver type 4) and the network callback call
 * refresh, which hands the state to the callback.
 */
public final class NetworkMonitor {
  public final Context context;
  public final ConnectivityManager connectivityManager;
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final MultiEventReceiver receiver = new MultiEventReceiver(this, 4);
  public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
      boolean nowMetered = !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
      // Capability reports arrive on the connectivity service's thread, so the check and the write
      // are posted to the main handler. Repeated reports with the same metered value do nothing.
      handler.post(() -> {
        if (metered != nowMetered) {
          metered = nowMetered;
          refresh();
        }
      });
    }
  };
  public volatile boolean metered;
  public boolean started;
  public boolean callbackRegistered;
  public ConnectionListener callback;

  public NetworkMonitor(Context context) {
    // The application context is kept rather than the caller's context.
    this.context = context.getApplicationContext();
    this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  public Network currentNetwork() {
    return connectivityManager == null ? null : connectivityManager.getActiveNetwork();
  }

  public void onNetworkChanged() {
    refresh();
  }

  /** The data-saving state as the data_saving stream sends it. */
  public Map<String, Object> state() {
    PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    boolean powerSave = power != null && power.isPowerSaveMode();
    boolean restricted = connectivityManager != null
        && connectivityManager.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("powerSaveMode", powerSave);
    map.put("backgroundRestricted", restricted);
    map.put("metered", metered);
    // dataSaving is true if any one source applies. For example, an unmetered network in
    // power-save mode still reports dataSaving true.
    map.put("dataSaving", powerSave || restricted || metered);
    return map;
  }

  public void refresh() {
    ConnectionListener listener = callback;
    // With no listener set, refresh does nothing and state() is not computed.
    if (listener != null) listener.invoke(state());
  }
}
