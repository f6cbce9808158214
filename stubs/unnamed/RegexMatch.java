// Stand-in for kotlin-stdlib: kotlin.text.MatchResult (groupValues: "" for a group that did not match).
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatch {
    private final ValueList groups = new ValueList();

    public RegexMatch(Matcher matcher) {
        for (int i = 0; i <= matcher.groupCount(); i++) {
            groups.add(matcher.group(i) != null ? matcher.group(i) : "");
        }
    }

    public ValueList groupValues() {
        return groups;
    }
}
