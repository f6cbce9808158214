// Stand-in for Kotlin's MapBuilder (buildMap): a map filled with put and returned by build.
package unnamed;

import java.util.LinkedHashMap;

public class MapBuilder extends LinkedHashMap<Object, Object> {
    public MapBuilder() {}

    public MapBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    public MapBuilder build() {
        return this;
    }

    public MapBuilder build(boolean unused) {
        return this;
    }
}
