// Stand-in for a library's request description.
package unnamed;

public interface RequestSpec {}
