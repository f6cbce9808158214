// Stand-in for a library's component entry: CompositeComponents holds them.
package unnamed;

public interface ComponentEntry {}
