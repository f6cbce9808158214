// Stand-in for kotlin-stdlib: kotlin.Unit, under its renamed name.
package unnamed;

public final class i27 {
    public static final i27 a = new i27();

    private i27() {
    }
}
