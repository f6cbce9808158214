/*
 * Defines the rating contract of a rated state plus Bundle serialization, and rebuilds a concrete
 * rating from a Bundle using the integer type stored under FIELD_RATING_TYPE. Types 0 to 3 map to
 * like, fraction, scale and vote ratings, and each reads its own keys, falling back to the unrated
 * form when its value is absent.
 */
package unnamed;

import android.os.Bundle;

/** Base class for all rating types. */
public abstract class Rating {
    /**
     * Integer.toString(0, 36) yields "0", so the type key is the one-character string "0".
     */
    public static final String FIELD_RATING_TYPE = Integer.toString(0, 36);
    /**
     * Returns whether the rating is rated.
     */
    public abstract boolean isRated();

    /**
     * Returns a bundle representing the information stored in this object.
     */
    public abstract Bundle toBundle();

    // Static factory methods.
    public static Rating fromBundle(Bundle bundle) {
        // A missing key yields -1, which falls to the default branch.
        int ratingType = bundle.getInt(FIELD_RATING_TYPE, -1);
        switch (ratingType) {
            case 0:
                Checks.checkArgument(bundle.getInt(FIELD_RATING_TYPE, -1) == 0);
                // A like rating counts as rated only when FIELD_RATED is true; otherwise
                // FIELD_LIKED is not read.
                if (bundle.getBoolean(LikeRating.FIELD_RATED, false)) {
                    return new LikeRating(bundle.getBoolean(LikeRating.FIELD_LIKED, false));
                }
                return new LikeRating();
            case 1:
                Checks.checkArgument(bundle.getInt(FIELD_RATING_TYPE, -1) == 1);
                float fraction = bundle.getFloat(FractionRating.FIELD_VALUE, -1.0F);
                // -1.0 marks an absent value, so a bundle without the key, or one storing exactly
                // -1.0, gives an unrated FractionRating.
                if (fraction == -1.0F) {
                    return new FractionRating();
                }
                return new FractionRating(fraction);
            case 2:
                Checks.checkArgument(bundle.getInt(FIELD_RATING_TYPE, -1) == 2);
                // Max defaults to 5, so a type-2 bundle with neither value nor max gives
                // ScaleRating(5) with no value.
                int max = bundle.getInt(ScaleRating.FIELD_MAX, 5);
                float value = bundle.getFloat(ScaleRating.FIELD_VALUE, -1.0F);
                if (value == -1.0F) {
                    return new ScaleRating(max);
                }
                return new ScaleRating(value, max);
            case 3:
                Checks.checkArgument(bundle.getInt(FIELD_RATING_TYPE, -1) == 3);
                if (bundle.getBoolean(VoteRating.FIELD_RATED, false)) {
                    return new VoteRating(bundle.getBoolean(VoteRating.FIELD_POSITIVE, false));
                }
                return new VoteRating();
            default:
                // Unknown types, including -1 from a missing key, go to Assertions.fail; null is
                // returned if that call returns.
                Assertions.fail("Unknown RatingType: " + ratingType);
                return null;
        }
    }
}
