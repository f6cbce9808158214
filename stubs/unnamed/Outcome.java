// Stand-in for outside code named only by unreached roles of DispatchTask, DispatchingCallback: a plain type whose members throw.
package unnamed;

public class Outcome {
    public Outcome(Object... args) {}
}
