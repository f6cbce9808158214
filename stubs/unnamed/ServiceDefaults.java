// Stand-in for a library's default service settings (a ProviderSupplier role the app's jobs don't reach).
package unnamed;

public final class ServiceDefaults {
    public static final Object INSTANCE = new Object();

    private ServiceDefaults() {
    }
}
