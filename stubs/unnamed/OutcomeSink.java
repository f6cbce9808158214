// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class OutcomeSink {
    public <T> T complete(Object... args) {
        throw new UnsupportedOperationException("stand-in: OutcomeSink.complete");
    }
}
