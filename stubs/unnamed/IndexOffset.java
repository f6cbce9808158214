// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class IndexOffset {
    public int batchId;
    public static <T> T fromDocument(Object... args) {
        throw new UnsupportedOperationException("stand-in: IndexOffset.fromDocument");
    }
    public int compareTo(Object... args) {
        throw new UnsupportedOperationException("stand-in: IndexOffset.compareTo");
    }
    public Object time;
    public Object key;
    public IndexOffset(Object... args) {}
}
