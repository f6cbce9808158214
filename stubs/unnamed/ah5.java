// Stand-in for Guava (renamed): ImmutableMap.of over key/value pairs.
package unnamed;

public final class ah5 {
    public static Object i(int count, Object[] pairs, Object builder) {
        throw new UnsupportedOperationException("stand-in: map of pairs");
    }
}
