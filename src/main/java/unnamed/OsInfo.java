/*
 * Holds an operating system's build, name and version strings, any of which may be null. Equality,
 * hashing and toString all cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OsInfo {
   public final String build;
   public final String name;
   public final String version;

   public OsInfo(String build, String name, String version) {
      this.build = build;
      this.name = name;
      this.version = version;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OsInfo)) {
         return false;
      } else {
         OsInfo info = (OsInfo)other;
         // Intrinsics.areEqual compares null-safely, so two null fields count as equal.
         if (!Intrinsics.areEqual(this.build, info.build)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, info.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.version, info.version);
         }
      }
   }

   public final int hashCode() {
      String value = this.build;
      int versionHash = 0;
      int buildHash;
      if (value == null) {
         buildHash = 0;
      } else {
         buildHash = value.hashCode();
      }

      value = this.name;
      int nameHash;
      if (value == null) {
         nameHash = 0;
      } else {
         nameHash = value.hashCode();
      }

      value = this.version;
      if (value != null) {
         versionHash = value.hashCode();
      }

      // Example: build null, name "a" (hash 97), version null gives (0*31+97)*31+0 = 3007.
      return (buildHash * 31 + nameHash) * 31 + versionHash;
   }

   public final String toString() {
      // The output starts with "Os(" rather than the class name.
      StringBuilder builder = StringBuilderUtil.concat("Os(build=", this.build, ", name=", this.name, ", version=");
      return Strings.appendAndBuild(builder, this.version, ")");
   }
}
