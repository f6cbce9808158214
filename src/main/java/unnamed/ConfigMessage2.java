/*
 * A protobuf-lite style message with one shared default instance, registered when the class loads.
 * The runtime calls dynamicMethod with a number and gets back the initialization flag, the message
 * schema, a new instance, a builder, the default instance, or a parser created on first use.
 */
package unnamed;

public final class ConfigMessage2 extends ProtoMessage {
   private static volatile ProtoParser PARSER = null;
   private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
   private int bitField0;
   private boolean enabled;
   private ModeConfig mode;
   private boolean active;
   private boolean paused;
   private Flags listener;
   private ByteStringUtil sourceState = ByteStringUtil.EMPTY;
   private String label = "";
   private MessageList items = ArrayMessageList.EMPTY;
   /**
    * Starts out as the same empty list that items holds.
    */
   private MessageList extras = items;
   private IntList counters = ArrayIntList.EMPTY;

   public static ConfigMessage2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final Object dynamicMethod(int method) {
      // Method numbers 1, 3, 4, 5, 6 and 7 map to cases 0 and 2 through 6. Method 2 and any
      // unknown number reach throw null and raise a NullPointerException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         String info = "";
         Object[] objects = new Object[]{"", "", "", "", "", "", "", EnumVerifiers.VERIFIER, "", "", "", ""};
         return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new ConfigMessage2();
      case 4:
         return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking on the volatile field ensures only one parser is ever created
         // and published.
         ProtoParser parser = PARSER;
         if (parser == null) {
            synchronized(ConfigMessage2.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new ProtoSerializer(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw null;
      }
   }

   static {
      // Registers the default instance once, when the class initializes.
      ProtoMessage.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
   }
}
