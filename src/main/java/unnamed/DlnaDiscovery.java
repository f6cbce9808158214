/*
 * Finds DLNA media renderers over SSDP. All discovery steps run on a single-threaded scheduler,
 * next to a two-thread pool for description work. startSearch schedules three rounds of search
 * messages. refresh and publishDevices pass device lists to the callback executor. stop clears
 * running, cancels the pending scheduled task, queues socket closing on the scheduler and releases
 * the Wi-Fi multicast lock if it is held. lastPublished and lastScanTime are shared between scans
 * and refresh, which checks them against the clock.
 */
package unnamed;

import android.net.wifi.WifiManager;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DlnaDiscovery {
   public final Function0 clock;
   public final DiscoveryLogger logger;
   public final TaggedHolder context;
   public final MultiPlugin wifiState;
   public final DlnaClient deviceStore;
   public final Executor callbackExecutor;
   public final ScheduledExecutorService scheduler;
   public final ExecutorService ioExecutor;
   public final DeviceMap cache;
   public final LinkedHashSet pendingUrls;
   public final DeviceRegistry knownDevices;
   /**
    * Volatile, so a stop on one thread is seen by steps running on the scheduler thread.
    */
   public volatile boolean running;
   public boolean lockHeld;
   /** Takes the renderer picked by a connect, for the handover to it. */
   public BoundFunction callback;
   public BoundFunction listener;
   public List devices;
   public ScheduledFuture scheduledTask;
   /**
    * Last list sent by refresh; an identical new list is not resent, and it also filters hosts
    * during the 4000 window after a scan.
    */
   public List lastPublished;
   /**
    * Clock reading of the latest scan; refresh treats readings less than 4000 after it as recent.
    */
   public long lastScanTime;

   public DlnaDiscovery(TaggedHolder context, MultiPlugin wifiState, DlnaClient deviceStore, Executor callbackExecutor) {
      this.context = context;
      this.wifiState = wifiState;
      this.deviceStore = deviceStore;
      this.callbackExecutor = callbackExecutor;
      this.clock = CurrentTimeClock.a;
      this.logger = new DiscoveryLogger();
      EmptyList empty = EmptyList.INSTANCE;
      this.devices = empty;
      // One thread means queued steps never overlap and run one at a time in the order they come
      // due.
      this.scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("acme_app-dlna-discovery", 2));
      this.ioExecutor = Executors.newFixedThreadPool(2, new NamedThreadFactory("acme_app-dlna-description", 2));
      this.cache = new DeviceMap(14);
      this.pendingUrls = new LinkedHashSet<>();
      this.knownDevices = new DeviceRegistry(18);
      this.lastPublished = empty;
   }

   public final void stop() {
      if (running) {
         running = false;
         Future task = scheduledTask;
         if (task != null) {
            // false lets a step already running finish instead of interrupting it.
            task.cancel(false);
         }

         WifiManager.MulticastLock lock = null;
         scheduledTask = null;
         // Socket closing is queued on the scheduler thread like every other discovery step, not
         // run on the caller's thread.
         postTask(new DiscoverySocketsCloser(this, 0));
         WifiManager.MulticastLock multicastLock = (WifiManager.MulticastLock) wifiState.delegate;
         if (multicastLock != null) {
            // Releasing only a held lock avoids the exception MulticastLock.release throws when it
            // is under-locked.
            if (multicastLock.isHeld()) {
               lock = multicastLock;
            }

            if (lock != null) {
               lock.release();
            }
         }
      }
   }

   public final void postTask(Function0 task) {
      try {
         // A rejected task, such as one submitted after the scheduler was shut down, is dropped
         // silently.
         this.scheduler.execute(new DiscoveryStepRunner(task, 6));
      } catch (RejectedExecutionException e) {
      }
   }

   // Sends the search requests three times, one second apart.
   public final void startSearch() {
      Iterable targets = SsdpConstants.SEARCH_TARGETS;
      ArrayList messages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(targets, 10));
      Iterator iterator = targets.iterator();

      while(iterator.hasNext()) {
         String target = (String)iterator.next();
         // Appending CRLF CRLF ends each message's header block with an empty line.
         messages.add(SsdpConstants.search(target) + "\r\n\r\n");
      }

      for(int i = 0; i < 3; ++i) {
         try {
            // Delays are 0, 1000 and 2000 ms; if one schedule call is rejected, the remaining
            // rounds are skipped.
            this.scheduler.schedule(new DiscoveryTask(this, messages, 1), i * 1000L, TimeUnit.MILLISECONDS);
         } catch (RejectedExecutionException e) {
            break;
         }
      }
   }

   public final void refresh() {
      LinkedHashMap entries = (LinkedHashMap)this.knownDevices.devices;
      ArrayList found = new ArrayList<>(entries.size());

      for(Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
         String key = (String) entry.getKey();
         DeviceEntry value = (DeviceEntry) entry.getValue();
         found.add(new DialHost(key, value.name));
      }

      ArrayList unknown = new ArrayList<>();
      for (Object device : found) {
         // Keeps only hosts that no cached renderer's URL already points at, so one device is not
         // listed twice.
         if(!this.isHostKnown(((DialHost)device).host)) {
            unknown.add(device);
         }
      }

      // Shortly after a scan, only keep devices that were already published.
      if(((Number)this.clock.invoke()).longValue() - this.lastScanTime < 4000L) {
         ArrayList kept = new ArrayList<>();
         for (Object device : unknown) {
            if(this.lastPublished.contains(device)) {
               kept.add(device);
            }
         }

         unknown = kept;
      }

      // List equality is ordered and element by element, so the same hosts in a new order are
      // still published.
      if(unknown.equals(this.lastPublished)) {
         return;
      }

      this.lastPublished = unknown;
      this.callbackExecutor.execute(new DiscoveryTask(this, unknown, 2));
   }

   // Whether a cached entry's URL points at the given host.
   public final boolean isHostKnown(String host) {
      ArrayList entries = cache.renderers();
      if(!entries.isEmpty()) {
         int size = entries.size();
         int i = 0;
         while (i < size) {
            PendingPlayback playback = (PendingPlayback) entries.get(i);
            i++;
            String url = playback.c;
            String entryHost;
            if (url != null) {
               try {
                  // The URL is trimmed first; a malformed URL counts as having no host rather than
                  // failing the whole check.
                  entryHost = new URI(StringsKt.trim(url).toString()).getHost();
               } catch (Exception e) {
                  entryHost = null;
               }
            } else {
               entryHost = null;
            }
            // areEqual accepts nulls, so a null host argument matches any entry whose host could
            // not be parsed.
            if (Intrinsics.areEqual(entryHost, host)) {
               return true;
            }
         }
      }

      return false;
   }

   public final void publishDevices() {
      ArrayList entries = this.cache.renderers();
      this.callbackExecutor.execute(new DiscoveryTask(this, entries, 0));
   }
}
