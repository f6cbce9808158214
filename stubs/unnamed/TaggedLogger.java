// Stand-in for outside code named only by unreached roles of DispatchingCallback, RunnableTask2: a plain type whose members throw.
package unnamed;

public class TaggedLogger {
    public static <T> T debug(Object... args) {
        throw new UnsupportedOperationException("stand-in: TaggedLogger.debug");
    }
}
