// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class SectionNames {
    public static <T> T of(Object... args) {
        throw new UnsupportedOperationException("stand-in: SectionNames.of");
    }
}
