// Stand-in for androidx's IntentCompat.getSerializableExtra: an extra of the given class, else null.
package unnamed;

import android.content.Intent;
import android.os.Build;
import java.io.Serializable;

public final class IntentExtras {
    private IntentExtras() {}

    @SuppressWarnings("deprecation")
    public static <T extends Serializable> T get(Intent intent, String key, Class<T> cls) {
        if (Build.VERSION.SDK_INT >= 33) return intent.getSerializableExtra(key, cls);
        Serializable value = intent.getSerializableExtra(key);
        return cls.isInstance(value) ? cls.cast(value) : null;
    }
}
