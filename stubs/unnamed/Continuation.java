// Stand-in for Kotlin's Continuation (renamed): the rest of a suspended call.
package unnamed;

public interface Continuation {}
