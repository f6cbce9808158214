package unnamed;

/**
 * Picture-in-picture player actions, each pairing a request code with an intent action string. The
 * codes are 1 to 4 in declaration order.
 */
public enum PipAction {
   PLAY(1, "app.mobile.sampleco.player.pip.PLAY"),
   PAUSE(2, "app.mobile.sampleco.player.pip.PAUSE"),
   SKIP_BACK(3, "app.mobile.sampleco.player.pip.SKIP_BACK"),
   SKIP_FORWARD(4, "app.mobile.sampleco.player.pip.SKIP_FORWARD");

   /**
    * Built once from values(), so it lists the constants in declaration order.
    */
   private static final EnumEntryList entries = new EnumEntryArray(values());
   public static final PipActionCompanion Companion = new PipActionCompanion();
   private final String intentAction;
   private final int requestCode;

   /**
    * The request code comes first, before the action string, in the constructor.
    */
   PipAction(int requestCode, String intentAction) {
      this.intentAction = intentAction;
      this.requestCode = requestCode;
   }

   public static EnumEntryList getEntries() {
      return entries;
   }

   public final String getIntentAction() {
      return this.intentAction;
   }

   public final int getRequestCode() {
      return this.requestCode;
   }
}
