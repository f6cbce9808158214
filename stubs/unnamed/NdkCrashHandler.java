// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class NdkCrashHandler {
    public Object lastCrash;
    public Object lastViewEvent;
    public Object sourceType;
    public Object logger;
}
