// Stand-in for Guava (renamed): ImmutableListMultimap, the RTSP headers.
package unnamed;

public class s53 {
    public KeyMap e = new KeyMap();

    /**
     * Throws, where Guava's get returns a list, maybe empty.
     */
    public r53 get(Object name) {
        throw new UnsupportedOperationException("stand-in: RTSP headers");
    }

    public static class KeyMap {
        public KeySet keySet() {
            return new KeySet();
        }
    }

    public static class KeySet {
        public java.util.Iterator j_3() {
            throw new UnsupportedOperationException("stand-in: RTSP headers");
        }
    }
}
