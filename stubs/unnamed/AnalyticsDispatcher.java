// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class AnalyticsDispatcher {
    public <T> T currentEventTime(Object... args) {
        throw new UnsupportedOperationException("stand-in: AnalyticsDispatcher.currentEventTime");
    }
    public <T> T sendEvent(Object... args) {
        throw new UnsupportedOperationException("stand-in: AnalyticsDispatcher.sendEvent");
    }
}
