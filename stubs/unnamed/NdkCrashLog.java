// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class NdkCrashLog {
    public String signalName;
    public Object timestamp;
    public Object timeSinceAppStartMs;
    public Object stacktrace;
}
