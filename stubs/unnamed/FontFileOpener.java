// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class FontFileOpener {
    public static <T> T mapFile(Object... args) {
        throw new UnsupportedOperationException("stand-in: FontFileOpener.mapFile");
    }
}
