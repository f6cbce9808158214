// Stand-in for kotlin-stdlib (renamed): MatchResult.
package unnamed;

public class FormatHolder {
    private final MatchGroups groups = new MatchGroups();

    public FormatHolder(java.util.regex.Matcher matcher) {
        for (int i = 0; i <= matcher.groupCount(); i++) {
            groups.add(matcher.group(i) != null ? matcher.group(i) : "");
        }
    }

    /** A role of TaggedHolder that no job reaches. */
    public boolean contains(Object value) {
        throw new UnsupportedOperationException("stand-in");
    }

    public MatchGroups groupValues() {
        return groups;
    }
}
