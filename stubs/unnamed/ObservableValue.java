// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class ObservableValue {
    public <T> T get(Object... args) {
        throw new UnsupportedOperationException("stand-in: ObservableValue.get");
    }
    public Object value;
    public Object handler;
}
