/*
 * Builds type adapters for collections when typeTag is 0 and for maps for any other tag. It
 * resolves the element type, or the key and value types, from the requested type token, gets an
 * adapter for each from the gson factory, and pairs them with an object factory for the container.
 * It returns null when the token's raw type is not a Collection (tag 0) or not a Map (other tags).
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

public final class CollectionMapAdapterFactory implements RawTypeRef {
    public final int typeTag;
    public final ObjectConstructorFactory constructorConstructor;

    public CollectionMapAdapterFactory(ObjectConstructorFactory constructorConstructor, int typeTag) {
        this.typeTag = typeTag;
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public final TypeAdapter create(GsonFactory gson, TypeTokenRef typeToken) {
        int typeTag = this.typeTag;
        ObjectConstructorFactory constructorConstructor = this.constructorConstructor;
        // Elements default to Object when the resolved Collection supertype is not parameterized;
        // for example, a raw ArrayList yields elements adapted as Object.
        Type type = Object.class;
        TypeAdapter adapter = null;
        switch (typeTag) {
            case 0: {
                Type genericType = typeToken.type;
                Class<Collection> collectionClass = Collection.class;
                Class rawType = typeToken.rawType;
                if (collectionClass.isAssignableFrom(rawType)) {
                    // The first type argument of the resolved Collection supertype becomes the
                    // element type; for example, a List<String> token resolves to
                    // Collection<String>, so type becomes String.
                    Type elementType = TypeResolution.supertypeOf(genericType, rawType, Collection.class);
                    if (elementType instanceof ParameterizedType) {
                        type = ((ParameterizedType)elementType).getActualTypeArguments()[0];
                    }
                    TypeAdapter elementAdapter = gson.adapterFor(new TypeTokenRef<>(type));
                    AdapterWrapper elementTypeAdapter = new AdapterWrapper(gson, elementAdapter, type, 3);
                    ObjectFactory constructor = constructorConstructor.factoryFor(typeToken, false);
                    adapter = new IndexedAdapter(0, elementTypeAdapter, constructor);
                }
                return adapter;
            }
            default: {
                Type genericTypeMap = typeToken.type;
                Class<Map> mapClass = Map.class;
                Class rawTypeMap = typeToken.rawType;
                if (mapClass.isAssignableFrom(rawTypeMap)) {
                    Type[] types;
                    // Properties and its subclasses are always treated as String keys and String
                    // values, whatever generics they declare.
                    if (Properties.class.isAssignableFrom(rawTypeMap)) {
                        types = new Type[]{String.class, String.class};
                    } else {
                        Type mapType = TypeResolution.supertypeOf(genericTypeMap, rawTypeMap, Map.class);
                        if (mapType instanceof ParameterizedType) {
                            types = ((ParameterizedType)mapType).getActualTypeArguments();
                        } else {
                            // A non-parameterized Map supertype falls back to Object for both keys
                            // and values.
                            types = new Type[]{Object.class, Object.class};
                        }
                    }
                    Type keyType = types[0];
                    Type valueType = types[1];
                    // Keys of primitive boolean or boxed Boolean type use
                    // BuiltInAdapters.booleanKey rather than the adapter gson would return for
                    // that type.
                    TypeAdapter keyAdapter = keyType != Boolean.TYPE && keyType != Boolean.class ? gson.adapterFor(new TypeTokenRef<>(keyType)) : BuiltInAdapters.booleanKey;
                    AdapterWrapper keyTypeAdapter = new AdapterWrapper(gson, keyAdapter, keyType, 3);
                    TypeAdapter valueAdapter = gson.adapterFor(new TypeTokenRef<>(valueType));
                    AdapterWrapper valueTypeAdapter = new AdapterWrapper(gson, valueAdapter, valueType, 3);
                    ObjectFactory constructor = constructorConstructor.factoryFor(typeToken, false);
                    // Unlike the collection path, the map adapter also receives this factory
                    // itself as its first argument.
                    adapter = new AdapterWrapper(this, keyTypeAdapter, valueTypeAdapter, constructor);
                }
                return adapter;
            }
        }
    }
}
