// Stand-in for the Cast SDK's CastDevice: a receiver device on the network, found through the
// MediaRouter stand-in. startError, when set, is the status the device answers a session start with.
package com.google.android.gms.cast;

public class CastDevice {
  public final String id;
  /** The friendly name. */
  public final String d;
  public int startError;

  public CastDevice(String id, String friendlyName) {
    this.id = id;
    this.d = friendlyName;
  }
}
