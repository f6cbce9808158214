// Stand-in for protobuf-lite: ExtensionRegistryLite.
package unnamed;

public final class ParseRegistry {
    public static final ParseRegistry INSTANCE = new ParseRegistry();
    public static final ParseRegistry EMPTY = new ParseRegistry();
}
