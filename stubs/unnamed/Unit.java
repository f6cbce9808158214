// Stand-in for kotlin-stdlib: kotlin.Unit, under another name.
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
