// Stand-in for Flogger's metadata (renamed): indexed keys and values, and lookup by key.
package unnamed;

public abstract class MetadataMap {
  public abstract int size();

  public abstract MetadataKey getEntry(int index);

  public abstract Object getValue(int index);

  public abstract Object lookup(MetadataKey key);
}
