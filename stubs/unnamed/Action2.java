// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class Action2 {
    public <T> T invoke(Object... args) {
        throw new UnsupportedOperationException("stand-in: Action2.invoke");
    }
}
