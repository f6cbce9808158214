// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class Registry {
    public Object lock;
    public java.util.Map entries;
    public <T> T unregister(Object... args) {
        throw new UnsupportedOperationException("stand-in: Registry.unregister");
    }
}
