// Stand-in for a library's empty value (a role of BuiltinFunctions the app's jobs don't reach).
package unnamed;

public final class EmptyValues {
    public static final Object NONE = new Object();

    private EmptyValues() {
    }
}
