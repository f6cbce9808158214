// Stand-in for Kotlin's Intrinsics: equality and the lateinit check.
package unnamed;

import java.util.Objects;

public final class ObjectsUtil {
    private ObjectsUtil() {}

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
