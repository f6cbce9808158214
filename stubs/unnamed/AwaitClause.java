// Stand-in for kotlinx.coroutines' SelectClause1 (renamed): the select clause of a deferred value's await.
package unnamed;

public interface AwaitClause {
}
