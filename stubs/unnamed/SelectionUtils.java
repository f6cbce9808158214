// Stand-in for a query library's selection helper, a role of ChannelTask that no job reaches.
package unnamed;

public final class SelectionUtils {
    public static Object select(Object source, java.util.List items) {
        throw new UnsupportedOperationException("stand-in: selection");
    }
}
