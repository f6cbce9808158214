// Stand-in for an audio recorder plugin's state lock.
package unnamed;

public interface Closeable2 {
    void release();
}
