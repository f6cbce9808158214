/*
 * Each value is kept exactly as passed to the constructor, with no defaults and no checks on any
 * argument.
 */
package unnamed;

import java.util.Set;

// Stand-in for androidx.work (served only as an AAR): a work request's constraints, recorded and not enforced.
public final class WorkConstraints {
  public final NetworkRequestHolder networkRequest;
  public final NetworkKind requiredNetwork;
  public final boolean requiresCharging;
  public final boolean requiresDeviceIdle;
  public final boolean requiresBatteryNotLow;
  public final boolean requiresStorageNotLow;
  public final long contentTriggerUpdateDelayMs;
  public final long contentTriggerMaxDelayMs;
  public final Set contentUriTriggers;

  public WorkConstraints(NetworkRequestHolder networkRequest, NetworkKind requiredNetwork, boolean requiresCharging,
      boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
      long contentTriggerUpdateDelayMs, long contentTriggerMaxDelayMs, Set contentUriTriggers) {
    this.networkRequest = networkRequest;
    this.requiredNetwork = requiredNetwork;
    this.requiresCharging = requiresCharging;
    this.requiresDeviceIdle = requiresDeviceIdle;
    this.requiresBatteryNotLow = requiresBatteryNotLow;
    this.requiresStorageNotLow = requiresStorageNotLow;
    this.contentTriggerUpdateDelayMs = contentTriggerUpdateDelayMs;
    this.contentTriggerMaxDelayMs = contentTriggerMaxDelayMs;
    this.contentUriTriggers = contentUriTriggers;
  }
}
