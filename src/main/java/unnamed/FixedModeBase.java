/*
 * Request base that passes a constant 0 to BaseRequest; MODE holds the same 0.
 */
package unnamed;

public abstract class FixedModeBase extends BaseRequest implements Identifiable {
    public static final int MODE;

    static {
        MODE = 0;
    }

    protected FixedModeBase() {
        super(0);
    }
}
