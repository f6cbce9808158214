/*
 * Contract for an analytics backend that tracks named events with attributes, holds global
 * attributes, flushes and exposes account info.
 */
package unnamed;

import com.datadog.android.api.context.AccountInfo;

import java.util.Map;

public interface AnalyticsSink {
    void flush();
    void trackEvent(String eventName, String requestId, Map attributes);
    void setGlobalAttributes(Map map);
    AccountInfo getAccountInfo();
}
