// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class SavedStateController {
    public SavedStateController registry;
    public void restore(Object state) {
        throw new UnsupportedOperationException("stand-in");
    }
}
