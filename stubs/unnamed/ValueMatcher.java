// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class ValueMatcher {
    public <T> T matches(Object... args) {
        throw new UnsupportedOperationException("stand-in: ValueMatcher.matches");
    }
    public <T> T index(Object... args) {
        throw new UnsupportedOperationException("stand-in: ValueMatcher.index");
    }
}
