/*
 * Queries on dynamic range support: the full profile set, the platform DynamicRangeProfiles
 * object, and the profile set for one DynamicRangeSpec.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface DynamicRangeSupport {
   Set getProfiles();

   DynamicRangeProfiles getDynamicRangeProfiles();

   Set getProfilesFor(DynamicRangeSpec dynamicRange);
}
