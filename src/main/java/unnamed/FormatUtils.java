/*
 * Divides by 1024 until the value is under 1024 or reaches TB. Null gives an empty string, 1023
 * gives "1023 B", and 1048576 gives "1.0 MB".
 */
package unnamed;

import java.util.Locale;

/** Byte counts as the notifications show them, e.g. 1536 gives "1.5 KB". */
public final class FormatUtils {
    private FormatUtils() {}

    public static String formatSize(Long bytes) {
        if (bytes == null) return "";
        double value = bytes;
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? bytes + " B" : String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
