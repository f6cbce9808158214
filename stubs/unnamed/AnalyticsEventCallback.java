// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class AnalyticsEventCallback {
    public AnalyticsEventCallback(Object... args) {}
}
