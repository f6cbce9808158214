// Stand-in for kotlin-stdlib: kotlin.text.Regex.matchEntire.
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextRegex {
    public final Pattern pattern;

    public TextRegex(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public static RegexMatch matchEntire(TextRegex regex, CharSequence text) {
        Matcher matcher = regex.pattern.matcher(text);
        return matcher.matches() ? new RegexMatch(matcher) : null;
    }
}
