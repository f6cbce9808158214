// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package unnamed;

public class MeasurementScheduler {
    public <T> T schedule(Object... args) {
        throw new UnsupportedOperationException("stand-in: MeasurementScheduler.schedule");
    }
}
