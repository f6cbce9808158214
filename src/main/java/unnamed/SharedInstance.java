/*
 * Provides one shared instance, created once during class initialization and exposed as INSTANCE.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SharedInstance {
    public static final SharedInstance INSTANCE;

    static {
        SharedInstance instance = new SharedInstance();
        new LinkedHashMap<>();
        INSTANCE = instance;
    }
}
