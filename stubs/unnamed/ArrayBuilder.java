// Stand-in for outside code named only by unreached roles of RunnableTask2: a plain type whose members throw.
package unnamed;

public class ArrayBuilder {
    public Object owner;
    public <T> T flush(Object... args) {
        throw new UnsupportedOperationException("stand-in: ArrayBuilder.flush");
    }
    public Object registry;
    public Object keys;
}
