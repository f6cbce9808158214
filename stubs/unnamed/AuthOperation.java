// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class AuthOperation {
    public <T> T setApp(Object... args) {
        throw new UnsupportedOperationException("stand-in: AuthOperation.setApp");
    }
    public Object callback;
    public Object options;
}
