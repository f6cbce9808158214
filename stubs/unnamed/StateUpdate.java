// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class StateUpdate implements Runnable {
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}
