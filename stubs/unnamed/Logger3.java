// Stand-in for outside code named only by unreached roles of RunnableTask2: a plain type whose members throw.
package unnamed;

public class Logger3 {
    public static <T> T e(Object... args) {
        throw new UnsupportedOperationException("stand-in: Logger3.e");
    }
}
