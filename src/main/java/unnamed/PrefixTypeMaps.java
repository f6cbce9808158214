/*
 * Two lookup tables translate enum constants into fixed case numbers through their ordinals. For
 * PrefixKind, UNKNOWN_PREFIX through UNRECOGNIZED map to 1 to 7. For KeyMaterialKind,
 * UNKNOWN_KEYMATERIAL through UNRECOGNIZED map to 1 to 6. Code indexes the array with a constant's
 * ordinal and switches on the number it finds.
 */
package unnamed;

public abstract class PrefixTypeMaps {
   public static final int[] $SwitchMap$unnamed$PrefixKind = new int[PrefixKind.values().length];
   public static final int[] $SwitchMap$unnamed$KeyMaterialKind;

   static {
      // Each store is wrapped on its own, so a constant missing at run time leaves only its own
      // slot at 0 and the rest still get filled.
      try {
         $SwitchMap$unnamed$PrefixKind[PrefixKind.UNKNOWN_PREFIX.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$PrefixKind[PrefixKind.TINK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$PrefixKind[PrefixKind.LEGACY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$PrefixKind[PrefixKind.RAW.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$PrefixKind[PrefixKind.CRUNCHY.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$PrefixKind[PrefixKind.WITH_ID_REQUIREMENT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$PrefixKind[PrefixKind.UNRECOGNIZED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      // This array is sized from KeyMaterialKind's current constants, so its length follows that
      // enum, not the count of stores below.
      $SwitchMap$unnamed$KeyMaterialKind = new int[KeyMaterialKind.values().length];
      try {
         $SwitchMap$unnamed$KeyMaterialKind[KeyMaterialKind.UNKNOWN_KEYMATERIAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$KeyMaterialKind[KeyMaterialKind.SYMMETRIC.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$KeyMaterialKind[KeyMaterialKind.ASYMMETRIC_PRIVATE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$KeyMaterialKind[KeyMaterialKind.ASYMMETRIC_PUBLIC.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$KeyMaterialKind[KeyMaterialKind.REMOTE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$KeyMaterialKind[KeyMaterialKind.UNRECOGNIZED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
   }
}
