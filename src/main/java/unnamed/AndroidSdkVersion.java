package unnamed;

import java.lang.reflect.Field;

public abstract class AndroidSdkVersion {
    /**
     * The SDK level read reflectively, or null where it cannot be read or is not positive.
     */
    public static final Integer SDK_INT;

    static {
        Integer value;

        // Reflection lets this class load where android.os.Build is absent. Any Throwable, not
        // only a missing class, leaves null.
        try {
            Field field = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
            Object obj = field.get(null);

            value = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable err) {
            value = null;
        }

        SDK_INT = value != null && value > 0 ? value : null;
    }
}
