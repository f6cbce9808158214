// Stand-in for Media3's DefaultAllocator.
package unnamed;

public class BufferAllocator {}
