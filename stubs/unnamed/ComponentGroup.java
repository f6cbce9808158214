// Stand-in for a library's component group: CompositeComponents implements it.
package unnamed;

public interface ComponentGroup {}
