// Stand-in for outside code named only by unreached roles of the merged classes: a logger.
package unnamed;

public class LogSink {
    public void log(Object... args) {
        throw new UnsupportedOperationException("stand-in");
    }
}
