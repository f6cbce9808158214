// Stand-in for kotlin-stdlib (renamed): MatchResult.groupValues.
package unnamed;

public final class MatchGroups extends java.util.ArrayList<Object> {
}
