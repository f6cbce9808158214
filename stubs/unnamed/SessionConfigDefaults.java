// Stand-in for Firebase Sessions: the empty session configs.
package unnamed;

public final class SessionConfigDefaults {
    public static final Object EMPTY = new Object();

    private SessionConfigDefaults() {
    }
}
