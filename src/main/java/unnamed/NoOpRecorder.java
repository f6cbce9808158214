/*
 * Implements EventRecorder with methods that record, store and emit nothing. Several methods call
 * getClass on one argument, so a null there throws NullPointerException while all other arguments
 * may be null. getAttributes returns the shared EmptyAttributes instance and currentState returns
 * null, so callers of currentState must accept null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NoOpRecorder implements EventRecorder {
    @Override
    public final void recordScreenEvent(EventType event, String screenName, Map actualAttributes) {
        // getClass is called only for its null check on event; screenName and actualAttributes are
        // not checked.
        event.getClass();
    }

    @Override
    public final void recordEventMessage(EventType event, String message, Map attributes) {
        event.getClass();
        // Both event and attributes must be non-null here, while message may be null.
        attributes.getClass();
    }

    @Override
    public final void putSerialized(Object key, String serializedValue) {
    }

    @Override
    public final void recordLong(String name, long value) {
        // Only the name is checked; the long value needs no check.
        name.getClass();
    }

    @Override
    public final void trackEvent(TrackedEvent event) {
    }

    @Override
    public final void updateSerialized(Object key, String serializedValue) {
    }

    @Override
    public final void requestValue(ValueCallback callback) {
    }

    @Override
    public final void recordLeveledMessage(String key, Severity level, String message, Map attributes) {
        // level must be non-null, while key, message and attributes may be null.
        level.getClass();
    }

    @Override
    public final void recordSourceMessage(String key, ErrorSource source, String message, Map attributes) {
        source.getClass();
    }

    @Override
    public final void recordStacktrace(String key, String stacktrace, ErrorSource source, String message, Map extraAttributes) {
        source.getClass();
    }

    @Override
    public final void recordMessage(String message) {
    }

    @Override
    public final void recordResourceGroup(EventType event, ResourceGroup resourceGroup, LinkedHashMap actualAttributes) {
        event.getClass();
    }

    @Override
    public final void recordList(List list) {
    }

    @Override
    public final Map getAttributes() {
        // Always the same empty instance, never a per-call map.
        return EmptyAttributes.INSTANCE;
    }

    @Override
    public final void notifyStart() {
    }

    @Override
    public final void recordIdentified(String identifier, String message, Map extraAttributes) {
    }

    @Override
    public final void replaceAttributes(Map newAttributes) {
    }

    @Override
    public final void recordErrorEvent(ErrorEvent errorEvent) {
    }

    @Override
    public final void recordWithValue(Map attributes, Object value) {
        attributes.getClass();
    }

    @Override
    public final void notifyUpdate() {
    }

    @Override
    public final void recordResource(String url, Integer statusCode, Long size, RequestMethod methodString, Map attributes) {
        methodString.getClass();
    }

    @Override
    public final void recordErrorList(String errorType, ErrorSource source, Throwable throwable, ArrayList attributes) {
        source.getClass();
    }

    @Override
    public final void putData(String key, DataPayload data) {
    }

    @Override
    public final void notifyStop() {
    }

    @Override
    public final void writeChunk(DataChunk chunk) {
    }

    @Override
    public final void removeAttribute(String key) {
    }

    @Override
    public final void replaceData(String key, DataPayload data) {
    }

    @Override
    public final void setLoading(boolean loading) {
    }

    @Override
    public final MonitorState currentState() {
        // Returns null, not an empty state.
        return null;
    }

    @Override
    public final void recordKeyedMessage(String key, String message, Map extraAttributes) {
    }

    @Override
    public final void recordError(String key, ErrorSource source, Throwable throwable, Map attributes) {
        source.getClass();
    }

    @Override
    public final void putAttribute(Map attributes, String key, Object value) {
        // Unlike the other methods, the value argument is the one checked here; attributes and key
        // may be null.
        value.getClass();
    }

    @Override
    public final void recordReferral(EventType event, String refererUrl, Map startAttributes) {
        event.getClass();
    }

    @Override
    public final void recordCustomEvent(String key, String source, CustomEvent event, Map attributes) {
        // Only the event is checked; key, source and attributes may be null.
        event.getClass();
    }
}
