// Stand-in for outside code named only by unreached roles of RunnableTask2: a plain type whose members throw.
package unnamed;

public class ErrorReporter {
    public static <T> T report(Object... args) {
        throw new UnsupportedOperationException("stand-in: ErrorReporter.report");
    }
}
