// Stand-in for outside code named only by unreached roles of RunnableTask2: a plain type whose members throw.
package unnamed;

public class MetadataParser {
    public static <T> T parse(Object... args) {
        throw new UnsupportedOperationException("stand-in: MetadataParser.parse");
    }
}
