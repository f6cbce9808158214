/*
 * Ordinal-to-case table for FeatureComboMode, filled in a local array and published to the static
 * field only after all three guarded assignments; a constant missing at run time just leaves its
 * slot at 0.
 */
package unnamed;

// Maps feature combo mode ordinals to switch case indexes
public abstract class FeatureComboSwitchMap {
    public static final int[] $SwitchMap$unnamed$FeatureComboMode;

    static {
        int[] indexes = new int[FeatureComboMode.values().length];
        try {
            indexes[FeatureComboMode.WITHOUT_FEATURE_COMBO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[FeatureComboMode.WITH_FEATURE_COMBO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indexes[FeatureComboMode.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FeatureComboMode = indexes;
    }
}
