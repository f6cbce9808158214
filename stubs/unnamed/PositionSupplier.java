// Stand-in for Media3 (SimpleBasePlayer.PositionSupplier).
package unnamed;

public interface PositionSupplier {
    PositionSupplier DEFAULT = () -> 0L;

    long get();
}
