// Stand-in for protobuf-lite's Protobuf schema registry (renamed): the schema of a message class.
package unnamed;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public ProtoSchema schemaFor(Class<?> type) {
        throw new UnsupportedOperationException("stand-in: SchemaRegistry.schemaFor");
    }
}
