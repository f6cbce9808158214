// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

import java.util.HashMap;

public class TransitionRegistry {
    public boolean closed;
    public java.util.Set active;
    public java.util.Set pending;
    public HashMap byKey;
    public <T> T dispatch(Object... args) {
        throw new UnsupportedOperationException("stand-in: TransitionRegistry.dispatch");
    }
}
