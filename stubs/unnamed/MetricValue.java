// Stand-in for outside code named only by unreached roles of the merged classes: a Datadog metric value.
package unnamed;

public class MetricValue {
    public <T> T value() {
        throw new UnsupportedOperationException("stand-in");
    }
}
