/*
 * An immutable description of a track group: a group id, a name and a list of variants. It gives
 * value-based equality and hashing over all three.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadataEntry implements TrackMetadata {
   public final String groupId;
   public final String name;
   public final List variants;

   public HlsTrackMetadataEntry(List variants, String groupId, String name) {
      this.groupId = groupId;
      this.name = name;
      // The variants are copied and wrapped, so later changes to the caller's list do not show
      // through.
      this.variants = Collections.unmodifiableList(new ArrayList(variants));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && HlsTrackMetadataEntry.class == other.getClass()) {
         HlsTrackMetadataEntry entry = (HlsTrackMetadataEntry)other;
         // TextUtils.equals treats two null strings as equal, so entries with no group id or name
         // can still match.
         return TextUtils.equals(this.groupId, entry.groupId) && TextUtils.equals(this.name, entry.name) && this.variants.equals(entry.variants);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int groupHash = this.groupId != null ? this.groupId.hashCode() : 0;
      int nameHash = this.name != null ? this.name.hashCode() : 0;
      // A null string contributes 0, so group "a" with a null name hashes to ("a".hashCode() × 31)
      // × 31 plus the variants' hash.
      int result = (groupHash * 31 + nameHash) * 31;
      return this.variants.hashCode() + result;
   }

   @Override
   public String toString() {
      // The bracketed details appear only when groupId is set; a name with no group id is left
      // out.
      String details = this.groupId != null ? " [" + this.groupId + ", " + this.name + "]" : "";
      return "HlsTrackMetadataEntry".concat(details);
   }
}
