// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class Updater {
    public <T> T update(Object... args) {
        throw new UnsupportedOperationException("stand-in: Updater.update");
    }
    public void refresh() {
        throw new UnsupportedOperationException("stand-in");
    }
}
