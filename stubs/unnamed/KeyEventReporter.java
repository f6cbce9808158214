// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class KeyEventReporter {
    public <T> T onKeyHandled(Object... args) {
        throw new UnsupportedOperationException("stand-in: KeyEventReporter.onKeyHandled");
    }
}
