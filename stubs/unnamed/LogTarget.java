// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class LogTarget {
    public static LogTarget MAINTAINER;
    public static LogTarget USER;
}
