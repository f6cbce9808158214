/*
 * Describes a frame-rate feature whose type is FeatureType.FPS_RANGE; each instance carries a
 * minimum and a maximum of 60 and prints both in toString().
 */
package unnamed;

import android.util.Range;

public final class FpsRangeFeature extends Feature {
    /**
     * Static range whose lower and upper bounds are both 30, created once when the class loads.
     */
    public static final Range FPS_RANGE;
    public final int minFps;
    public final int maxFps;
    public final FeatureType featureType;

    static {
        Integer num = 30;
        FPS_RANGE = new Range(num, num);
    }

    public FpsRangeFeature() {
        this.minFps = 60;
        this.maxFps = 60;
        this.featureType = FeatureType.FPS_RANGE;
    }

    @Override // unnamed.Feature
    public final FeatureType getFeatureType() {
        return this.featureType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FpsRangeFeature(minFps=");
        sb.append(this.minFps);
        sb.append(", maxFps=");
        return StringBuilderUtil.appendClose(sb, this.maxFps, ')');
    }
}
