// Stand-in for a library's matching-request marker: WildcardRequest implements it.
package unnamed;

public interface MatchingRequest {}
