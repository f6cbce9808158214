package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/** A configuration change (entering or leaving picture-in-picture gives one) syncs PipHandler. */
public final class ConfigChangeCallbacks implements ComponentCallbacks {
    public final PipHandler handler;

    public ConfigChangeCallbacks(PipHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        handler.refreshActiveState();
    }

    @Override
    public void onLowMemory() {}
}
