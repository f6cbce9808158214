/*
 * Holds a shared Registry whose accessor throws UninitializedPropertyAccessException while it is
 * unset; loading the class registers a PlayerCallback with the Registrar singleton under a newly
 * created key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class DefaultRegistry {
    public static volatile Registry registry;

    public static final Registry getRegistry() {
        Registry registry = DefaultRegistry.registry;
        if (registry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("all");
            throw null;
        }
        return registry;
    }

    static {
        Registrar registrar = Registrar.INSTANCE;
        Key keyCreate = KeyFactory.create();
        ProviderFactory providerFactory = new ProviderFactory(4);
        registrar.registry.register(keyCreate, new PlayerCallback(providerFactory));
    }
}
