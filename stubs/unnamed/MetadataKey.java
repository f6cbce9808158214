// Stand-in for Flogger's metadata key (renamed): a plain type.
package unnamed;

public class MetadataKey {
}
