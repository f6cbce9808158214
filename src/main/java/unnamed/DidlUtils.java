/*
 * Static helpers for text sent to and read from UPnP renderers: XML escaping of the five reserved
 * characters, conversion between millisecond positions and H:MM:SS strings, and mapping of
 * transport state names to TransportState.
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Matcher;

/** XML escaping, UPnP times and transport states. */
public final class DidlUtils {
    /**
     * The groups are hours, minutes, seconds and an optional fraction of any length.
     */
    public static final TimeFormatPattern TIME_PATTERN = new TimeFormatPattern("(\\d+):(\\d{1,2}):(\\d{1,2})(?:\\.(\\d+))?");

    private DidlUtils() {
    }

    public static String escapeXml(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&' -> builder.append("&amp;");
                case '<' -> builder.append("&lt;");
                case '>' -> builder.append("&gt;");
                case '"' -> builder.append("&quot;");
                case '\'' -> builder.append("&apos;");
                default -> builder.append(c);
            }
        }
        return builder.toString();
    }

    /** Milliseconds of "H:MM:SS(.fff)", or null for a missing or other value (e.g. NOT_IMPLEMENTED). */
    public static Long parseTime(String text) {
        if (text == null) {
            return null;
        }
        // Trimming lets padded values match, and matches() requires the whole string to fit the
        // pattern.
        Matcher m = TIME_PATTERN.pattern.matcher(text.trim());
        if (!m.matches()) {
            return null;
        }
        // For example, "1:02:03" gives (3600 + 120 + 3) * 1000 = 3723000.
        long ms = (Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60 + Long.parseLong(m.group(3))) * 1000;
        String fraction = m.group(4);
        if (fraction != null) {
            // The fraction is padded and cut to three digits, so ".5" adds 500 ms and ".1234" adds
            // 123.
            ms += Long.parseLong((fraction + "00").substring(0, 3));
        }
        return ms;
    }

    /** "H:MM:SS" of a position in milliseconds. */
    public static String formatTime(long ms) {
        // Negative positions clamp to zero and sub-second milliseconds are dropped, so 3723999
        // formats as "1:02:03".
        long seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static TransportState parseTransportState(String text) {
        if (text == null) {
            return TransportState.UNKNOWN;
        }
        // Matching ignores case and surrounding spaces; both paused states become PAUSED, and any
        // unlisted name, like null, becomes UNKNOWN.
        switch (text.trim().toUpperCase(Locale.ROOT)) {
            case "PLAYING":
                return TransportState.PLAYING;
            case "PAUSED_PLAYBACK":
            case "PAUSED_RECORDING":
                return TransportState.PAUSED;
            case "TRANSITIONING":
                return TransportState.TRANSITIONING;
            case "STOPPED":
                return TransportState.STOPPED;
            case "NO_MEDIA_PRESENT":
                return TransportState.NO_MEDIA;
            default:
                return TransportState.UNKNOWN;
        }
    }
}
