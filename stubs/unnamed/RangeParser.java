// Stand-in for kotlin-stdlib (renamed): Regex.find.
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RangeParser {
    private RangeParser() {
    }

    /**
     * Takes no start index, unlike Kotlin's Regex.find.
     */
    public static FormatHolder find(Pattern pattern, CharSequence text) {
        Matcher matcher = pattern.matcher(text);
        return matcher.find() ? new FormatHolder(matcher) : null;
    }
}
