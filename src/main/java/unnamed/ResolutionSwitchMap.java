/*
 * Builds a lookup table from each SurfaceSizeKind constant's ordinal to a fixed case number, 1 for
 * PREVIEW through 7 for NOT_SUPPORT. Each assignment is wrapped so that a constant missing at run
 * time raises a NoSuchFieldError that is swallowed, leaving that slot 0.
 */
package unnamed;

public abstract class ResolutionSwitchMap {
    public static final int[] $SwitchMap$unnamed$SurfaceSizeKind;

    static {
        // The array is sized to the enum's current number of constants, so any constant not listed
        // below also reads 0.
        int[] iArr = new int[SurfaceSizeKind.values().length];
        try {
            iArr[SurfaceSizeKind.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SurfaceSizeKind.RECORD.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[SurfaceSizeKind.MAXIMUM.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[SurfaceSizeKind.MAXIMUM_4_3.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[SurfaceSizeKind.MAXIMUM_16_9.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[SurfaceSizeKind.ULTRA_MAXIMUM.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[SurfaceSizeKind.NOT_SUPPORT.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        $SwitchMap$unnamed$SurfaceSizeKind = iArr;
    }
}
