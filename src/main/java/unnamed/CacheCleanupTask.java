/*
 * Runs one of two discovery maintenance jobs, chosen by mode, and does nothing unless the
 * discovery is running. Mode 0 only asks the discovery to refresh. Any other mode prunes stale
 * entries from two maps, the renderer cache and the known-device registry. It publishes devices if
 * the cache lost an entry, refreshes, and then starts a new search.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class CacheCleanupTask implements Runnable {
  public final int mode;
  public final DlnaDiscovery target;

  public CacheCleanupTask(DlnaDiscovery owner, int mode) {
    this.mode = mode;
    this.target = owner;
  }

  @Override
  public final void run() {
    int code = mode;
    DlnaDiscovery dlnaDiscovery = target;
    switch (code) {
      case 0:
        if (dlnaDiscovery.running) {
          dlnaDiscovery.refresh();
        }
        return;
      default:
        if (!dlnaDiscovery.running) { return; }
        // Drop entries whose timestamp lags the clock by more than 90000.
        DeviceMap cache = dlnaDiscovery.cache;
        long now = ((Number)dlnaDiscovery.clock.invoke()).longValue();
        boolean removed = false;
        Iterator iterator = ((LinkedHashMap)cache.entries).values().iterator();
        while (iterator.hasNext()) {
          RendererEntry entry = (RendererEntry)iterator.next();
          // The gap must be strictly greater than 90000. With lastSeen 10000, now 100001 gives
          // 90001 and the entry is removed, while now 100000 gives exactly 90000 and it is kept.
          if (now - entry.lastSeen > 90000L) {
            iterator.remove();
            removed = true;
          }
        }
        if (removed) {
          dlnaDiscovery.publishDevices();
        }
        DeviceRegistry knownDevices = dlnaDiscovery.knownDevices;
        // The clock is read again, so the second pass measures against the time after the first
        // pass and any publishDevices call have finished.
        now = ((Number)dlnaDiscovery.clock.invoke()).longValue();
        removed = false;
        Iterator knownIterator = ((LinkedHashMap)knownDevices.devices).values().iterator();
        while (knownIterator.hasNext()) {
          DeviceEntry entry = (DeviceEntry)knownIterator.next();
          if (now - entry.lastSeen > 90000L) {
            knownIterator.remove();
            removed = true;
          }
        }
        if (removed) {
          dlnaDiscovery.refresh();
        }
        dlnaDiscovery.refresh();
        dlnaDiscovery.startSearch();
        return;
    }
  }
}
