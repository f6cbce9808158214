// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class LogLevel {
    public static LogLevel ERROR;
    public static LogLevel INFO;
}
