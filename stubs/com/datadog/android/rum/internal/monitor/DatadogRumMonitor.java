// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package com.datadog.android.rum.internal.monitor;

public class DatadogRumMonitor {
    public com.datadog.android.rum.internal.domain.scope.d g;
}
