// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package unnamed;

public class PowerStateTarget {
    public int state;
    public <T> T publish(Object... args) {
        throw new UnsupportedOperationException("stand-in: PowerStateTarget.publish");
    }
}
