/*
 * Manages a connection to one DLNA device at a time and reports changes through eventSink. A
 * device is tracked through three slots: connecting, pending and connected. connect finds the id
 * among the discovery manager's devices and marks it connecting. It then increments requestId and
 * submits a CallbackRequest carrying that number to the dispatcher. disconnect clears all three
 * slots and increments requestId as well. startDiscovery starts the manager's discovery and
 * schedules its cleanup and refresh tasks. Every state change ends in postStatus, which sends the
 * status that getStatus derives.
 */
package unnamed;

import android.net.wifi.WifiManager;

import java.util.Iterator;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class DlnaRoutes implements DeviceConnector {
   public final DlnaDiscovery manager;
   public final DlnaClient lockHolder;
   public final DiscoveryExecutor dispatcher;
   public final EventSink eventSink;
   /**
    * Set by connect before the request is dispatched; getStatus reports it as connecting.
    */
   public PendingPlayback connectingDevice;
   /**
    * Reported as connecting as well; disconnect clears it and fires onDisconnect.
    */
   public PendingPlayback pendingDevice;
   public PendingPlayback connectedDevice;
   /**
    * Incremented by every connect that dispatches a request and by every disconnect that drops a
    * device; the connect's value goes to its CallbackRequest.
    */
   public int requestId;
   public boolean closed;
   /**
    * Invoked with null when disconnect drops a pending or connected device.
    */
   public ActionBinder onDisconnect;

   public DlnaRoutes(DlnaDiscovery manager, DlnaClient lockHolder, DiscoveryExecutor dispatcher, EventSink eventSink) {
      this.manager = manager;
      this.lockHolder = lockHolder;
      this.dispatcher = dispatcher;
      this.eventSink = eventSink;
      // Installs a DiscoveryListener built with this object on the manager, replacing any listener
      // it held.
      this.manager.listener = new DiscoveryListener(this, 6);
   }

   @Override
   public final void connect(String deviceId) {
      // Once closed is set, connect is ignored.
      if (!this.closed) {
         PendingPlayback device = this.connectedDevice;
         // Asking again for the device already connected, connecting or pending does nothing, so
         // repeated calls start no duplicate request.
         if (!Intrinsics.areEqual(device != null ? device.id : null, deviceId)) {
            device = this.connectingDevice;
            if (!Intrinsics.areEqual(device != null ? device.id : null, deviceId)) {
               device = this.pendingDevice;
               if (!Intrinsics.areEqual(device != null ? device.id : null, deviceId)) {
                  Object match = null;
                  // Linear search for an exact id match among the devices the manager knows.
                  Iterator iterator = this.manager.devices.iterator();

                  while (iterator.hasNext()) {
                     Object candidate = iterator.next();
                     if (((PendingPlayback)candidate).id.equals(deviceId)) {
                        match = candidate;
                        break;
                     }
                  }

                  PendingPlayback found = (PendingPlayback)match;
                  if (found == null) {
                     // An unknown id only posts an error event; the connection state is left as it
                     // was.
                     this.postError(deviceId, "No device with id ".concat(deviceId));
                     return;
                  }

                  this.connectingDevice = found;
                  int request = ++this.requestId;
                  // The connecting status is sent before the request is handed to the dispatcher.
                  this.postStatus();
                  CallbackRequest callback = new CallbackRequest(this, found, request, deviceId);
                  this.dispatcher.submit(callback);
               }
            }
         }
      }
   }

   @Override
   public final ConnectionStatus getStatus() {
      // A connecting device outranks a pending one, and either outranks a connected one; with none
      // of the three, none() is returned.
      PendingPlayback device = this.connectingDevice;
      if (device == null) {
         device = this.pendingDevice;
      }

      if (device != null) {
         return ConnectionStatuses.of("dlna", "connecting", device.name);
      }

      PendingPlayback connected = this.connectedDevice;
      if (connected != null) {
         return ConnectionStatuses.of("dlna", "connected", connected.name);
      }

      return ConnectionStatuses.none();
   }

   @Override
   public final void stopDiscovery() {
      this.manager.stop();
   }

   @Override
   public final void disconnect() {
      // With nothing to drop, disconnect returns without incrementing requestId or posting a
      // status.
      if (this.connectingDevice == null && this.pendingDevice == null && this.connectedDevice == null) {
         return;
      }

      this.requestId++;
      this.connectingDevice = null;
      // Cancelling only a connecting attempt skips onDisconnect, but the status is still posted.
      if (this.connectedDevice != null || this.pendingDevice != null) {
         this.connectedDevice = null;
         this.pendingDevice = null;
         ActionBinder callback = this.onDisconnect;
         if (callback != null) {
            callback.invoke(null);
         }
      }

      this.postStatus();
   }

   @Override
   public final void startDiscovery() {
      DlnaDiscovery discovery = this.manager;
      // Starting does nothing while discovery is already running or lockHeld is set.
      if (!discovery.lockHeld && !discovery.running) {
         discovery.running = true;
         // The multicast lock is acquired only if one exists and it isn't already held.
         WifiManager.MulticastLock lock = (WifiManager.MulticastLock)discovery.wifiState.delegate;
         if (lock != null) {
            if (lock.isHeld()) {
               lock = null;
            }

            if (lock != null) {
               lock.acquire();
            }
         }

         discovery.postTask(new DiscoveryStep(discovery, 1));

         try {
            // A one-off cleanup runs after 4 s; if the scheduler rejects it, startup continues.
            discovery.scheduler.schedule(new CacheCleanupTask(discovery, 0), 4000L, TimeUnit.MILLISECONDS);
         } catch (RejectedExecutionException e) {
            // the scheduler no longer accepts tasks
         }

         ScheduledExecutorService scheduler = discovery.scheduler;
         CacheCleanupTask refresh = new CacheCleanupTask(discovery, 1);
         discovery.logger.getClass();
         // The refresh task first runs after 30 s and then every 30 s; its future is kept in
         // scheduledTask.
         discovery.scheduledTask = scheduler.scheduleWithFixedDelay(refresh, 30000L, 30000L, TimeUnit.MILLISECONDS);
      }
   }

   public final void postError(String deviceId, String message) {
      // The message and device id are wrapped in a ConnectError tagged "dlna:connect".
      ErrorEvent event = new ErrorEvent(new ConnectError(message, deviceId, "dlna:connect"));
      this.eventSink.send(event);
   }

   public final void postStatus() {
      // Sends whatever getStatus reports at the moment of the call.
      RouteResult event = new RouteResult(this.getStatus());
      this.eventSink.send(event);
   }
}
