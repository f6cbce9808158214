// Stand-in for GMS's Status: a status code and message.
package com.google.android.gms.common.api;

public class Status {
  public final int statusCode;
  public final String statusMessage;

  public Status(int statusCode, String statusMessage, Object pendingIntent, Object connectionResult) {
    this.statusCode = statusCode;
    this.statusMessage = statusMessage;
  }
}
