// Stand-in for protobuf-lite: the default recursion limit.
package unnamed;

public final class ParserDefaults {
    public static final int version = 100;

    private ParserDefaults() {
    }
}
