// Stand-in for a library's daily-usage store (a role of BuiltinFunctions the app's jobs don't reach).
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DailyUsageTracker {
    public static final PreferenceKey countKey = new PreferenceKey("fire-count");

    public static String dayKey(long timeMs) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(timeMs));
    }
}
