/*
 * Maps each DocumentChangeType ordinal to a fixed case number from 1 to 4, so switches depend on
 * these numbers rather than on ordinals; a constant missing at runtime is skipped and its slot
 * stays 0.
 */
package unnamed;

public abstract class ChangeTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$DocumentChangeType;

    static {
        int[] ordinals = new int[DocumentChangeType.values().length];
        try {
            ordinals[DocumentChangeType.ADDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DocumentChangeType.METADATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DocumentChangeType.MODIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DocumentChangeType.REMOVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DocumentChangeType = ordinals;
    }
}
