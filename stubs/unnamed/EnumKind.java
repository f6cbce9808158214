// Stand-in for kotlinx.serialization (renamed): SerialKind.ENUM.
package unnamed;

public final class EnumKind {
    public static final Object ENUM = new Object();

    private EnumKind() {
    }
}
