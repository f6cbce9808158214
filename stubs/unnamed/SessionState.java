// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class SessionState {
    public static SessionState NOT_TRACKED;
}
