// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class KeyValue {
    public KeyValue(Object... args) {}
}
