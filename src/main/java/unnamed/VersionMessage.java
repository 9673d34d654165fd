/*
 * Message type with two int version fields. At class load it registers a shared default instance
 * with ConfigSource2, and both parsing and builder creation start from that default. dynamicMethod
 * answers the base class's numbered requests.
 */
package unnamed;

public final class VersionMessage extends ConfigSource2 {
   /**
    * Must already exist when the static block registers it, which holds because static
    * initializers run in textual order.
    */
   private static final VersionMessage DEFAULT_INSTANCE = new VersionMessage();
   private int versionMajor_;
   private int versionMinor_;

   static {
      ConfigSource2.registerDefaultInstance(VersionMessage.class, DEFAULT_INSTANCE);
   }

   public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
   }

   public static VersionMessage parseFrom(ByteSource data, EmptyMapHolder registry) throws ParseException2 {
      return (VersionMessage) ConfigSource2.parseMessage(DEFAULT_INSTANCE, data, registry);
   }

   /**
    * Only the major field has a setter here, and any int is accepted without a range check.
    */
   public static void setVersionMajor(VersionMessage message, int versionMajor) {
      message.versionMajor_ = versionMajor;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The code is shifted down by one: method 3 gives index 2 and returns the field table, 4 a
      // new instance, 5 a builder on the default, and 6 the default itself. Any other method
      // returns null.
      int index = method - 1;
      if (index != 2) {
         if (index != 3) {
            if (index != 4) {
               if (index != 5) {
                  return null;
               }
               return VersionMessage.DEFAULT_INSTANCE;
            }
            return new Builder(VersionMessage.DEFAULT_INSTANCE);
         }
         return new VersionMessage();
      }
      Object[] fields = {"", ""};
      VersionMessage defaultInstance = VersionMessage.DEFAULT_INSTANCE;
      return new MessageInfoTable(defaultInstance, "", fields);
   }

   public final int getVersionMajor() {
      return versionMajor_;
   }

   public final int getVersionMinor() {
      return versionMinor_;
   }
}
