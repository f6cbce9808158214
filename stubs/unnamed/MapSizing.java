// Stand-in for kotlin-stdlib: mapCapacity.
package unnamed;

public final class MapSizing {
    private MapSizing() {
    }

    public static int capacityFor(int size) {
        return MapUtil.mapCapacity(size);
    }
}
