// Stand-in for Flogger's metadata key (renamed): a named key.
package unnamed;

public class MetadataKey {
  public final String label;

  public MetadataKey(String label) {
    this.label = label;
  }
}
