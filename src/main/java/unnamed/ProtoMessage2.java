/*
 * Message class with one shared default instance, registered through g in the static block. Its l
 * method serves runtime requests chosen by an operation index: it returns the initialization byte,
 * a descriptor object, a new instance, a builder-like object or the default, or it records whether
 * a non-null argument was passed.
 */
package unnamed;

public final class ProtoMessage2 extends rt8 implements fy8 {
   private static final ProtoMessage2 defaultInstance = new ProtoMessage2();
   private int bitField0;
   private f6a settings;
   private uu9 pipeline;
   private vf9 schema;
   private int version;
   private int serializedSize;
   /**
    * 2 means not yet set; operation 1 returns it and the default branch stores 0 or 1.
    */
   private byte memoizedInitialized = 2;
   private ou8 unknownFields = jz8.d;
   private ou8 defaultUnknownFields = unknownFields;
   private int flags = 17;

   static {
      g(ProtoMessage2.class, defaultInstance);
   }

   // Runtime operations selected by index.
   @Override
   public final Object l(int operation, rt8 argument) {
      // The index is 1-based: operations 1, 3, 4, 5 and 6 have branches; 2, 0, negatives and
      // anything above 6 hit the default.
      switch (operation - 1) {
         case 0:
            return memoizedInitialized;
         case 2:
            Object[] objects = {"", "", b48.m, "", n58.class, "", "", "", "", "", i98.class, ""};
            return new oz8(defaultInstance, "", objects);
         case 3:
            return new ProtoMessage2();
         case 4:
            return new qf9(13, defaultInstance);
         case 5:
            return defaultInstance;
         default:
            // A null argument stores 0 and any other argument stores 1.
            memoizedInitialized = argument == null ? (byte) 0 : (byte) 1;
            return null;
      }
   }
}
