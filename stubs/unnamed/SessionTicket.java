// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class SessionTicket {
    public SessionManager manager;
    public boolean released;
    public Object session;
    public Object eventDispatcher;
}
