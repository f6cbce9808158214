// Stand-in for an image loader's mapper.
package unnamed;

public interface DataMapper {}
