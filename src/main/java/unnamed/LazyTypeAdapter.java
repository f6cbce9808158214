/*
 * Reads and writes one type's JSON through either a tree deserializer or a delegate adapter
 * fetched lazily from a factory. read uses the deserializer when one was supplied, first turning
 * the input into a JsonTree. Otherwise read, like write and getDelegate, fetches the delegate on
 * first use and caches it in a volatile field.
 */
package unnamed;

import java.io.IOException;
import java.net.UnknownHostException;

public final class LazyTypeAdapter extends TypeAdapterBase {
    public final TreeDeserializer deserializer;
    public final GsonFactory factory;
    public final boolean nullSafe;
    public final TypeTokenRef typeToken;
    public final RawTypeRef rawType;
    /**
     * Filled without locking, so concurrent first calls may each ask the factory, and the last
     * store is the one kept. The volatile write makes the stored adapter visible to other threads.
     */
    public volatile sz6 delegate;
    /**
     * The same context object is passed to every deserialize call made by this adapter.
     */
    public final DeserializerContext cache = new DeserializerContext(21);

    public LazyTypeAdapter(final TreeDeserializer deserializer, final GsonFactory factory, final TypeTokenRef typeToken, final RawTypeRef rawType, final boolean nullSafe) {
        this.deserializer = deserializer;
        this.factory = factory;
        this.typeToken = typeToken;
        this.rawType = rawType;
        this.nullSafe = nullSafe;
    }

    @Override
    public final Object read(final fg3 jsonReader) throws UnknownHostException, JsonReadException {
        final TreeDeserializer deserializer = this.deserializer;
        if (deserializer == null) {
            sz6 typeAdapter = this.delegate;
            if (typeAdapter == null) {
                typeAdapter = this.factory.getDelegateAdapter(this.typeToken, this.rawType);
                this.delegate = typeAdapter;
            }
            return typeAdapter.b(jsonReader);
        }
        final JsonTree tree = fu9.c(jsonReader);
        // With nullSafe set, a JSON null becomes null without calling the deserializer. Without
        // it, the deserializer also receives null trees.
        if (this.nullSafe) {
            if (tree instanceof JsonNullValue) {
                return null;
            }
        }
        return deserializer.deserialize(tree, this.typeToken.type, this.cache);
    }

    @Override
    public final void write(final pg3 jsonWriter, final Object obj) throws IOException {
        sz6 typeAdapter = this.delegate;
        if (typeAdapter == null) {
            typeAdapter = this.factory.getDelegateAdapter(this.typeToken, this.rawType);
            this.delegate = typeAdapter;
        }
        // Writing always goes through the delegate, even when a deserializer is set.
        typeAdapter.c(jsonWriter, obj);
    }

    @Override
    public final sz6 getDelegate() {
        sz6 typeAdapter = this.delegate;
        if (typeAdapter == null) {
            typeAdapter = this.factory.getDelegateAdapter(this.typeToken, this.rawType);
            this.delegate = typeAdapter;
        }
        return typeAdapter;
    }
}
