// Stand-in for Media3 (PositionSupplier.getConstant).
package unnamed;

public final class FixedPositionSupplier implements PositionSupplier {
    public final int kind;
    public final long positionMs;

    public FixedPositionSupplier(int kind, long positionMs) {
        this.kind = kind;
        this.positionMs = positionMs;
    }

    @Override
    public long get() {
        return positionMs;
    }
}
