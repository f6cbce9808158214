// Stand-in for a byte-source marker of a library: ByteArrayPayload implements it.
package unnamed;

public interface ByteSource {}
