// Stand-in for kotlin-stdlib: kotlin.Unit, under another name.
package unnamed;

public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }
}
