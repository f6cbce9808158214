// Stand-in for outside code named only by unreached roles of MultiEventReceiver, RunnableTask2: a plain type whose members throw.
package unnamed;

public class ListenerHolder {
    public static java.util.Set listeners;
    public LogSink logger;
}
