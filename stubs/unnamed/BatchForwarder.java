// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class BatchForwarder {
    public BatchForwarder sink;
    public void submitAll(Object items) {
        throw new UnsupportedOperationException("stand-in");
    }
}
