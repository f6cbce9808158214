// Stand-in for a library's placeholder matcher (renamed): what a Resolver resolves.
package unnamed;

public interface Matcher2 {}
