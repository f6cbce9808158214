// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class TimeSyncSetup {
    public InternalLog logger;
    public Object config;
    public Object timeProvider;
    public Object clock;
}
