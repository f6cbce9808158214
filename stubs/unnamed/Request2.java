// Stand-in for a library's request set (renamed): what a Resolver resolves against.
package unnamed;

public interface Request2 {}
