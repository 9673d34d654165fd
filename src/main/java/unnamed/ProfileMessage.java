/*
 * Protocol buffer lite message holding two optional submessages, user info and settings, with
 * presence recorded as bits in zzd. A default instance created and registered at class load backs
 * newBuilder, parseFrom and the getters, and dynamicMethod answers the runtime's requests for
 * schema, new instances, builders and the default.
 */
package unnamed;

public final class ProfileMessage extends ConfigSource2 {
   // Field names are resolved by name through the message schema
   private int zzd;
   private ConfigMessage zze;
   private CacheConfig zzf;
   private static final ProfileMessage DEFAULT_INSTANCE;

   static {
      ProfileMessage instance = new ProfileMessage();
      DEFAULT_INSTANCE = instance;
      ConfigSource2.registerDefaultInstance(ProfileMessage.class, instance);
   }

   public static ProfileMessageBuilder newBuilder() {
      return (ProfileMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ProfileMessage parseFrom(ByteString3 data, EmptyMapHolder registry) throws ParseException2 {
      return (ProfileMessage)ConfigSource2.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   /**
    * Sets bit 1 of zzd; setSettings sets bit 2, so setting both leaves 3.
    */
   public static void setUserInfo(ProfileMessage message, ConfigMessage userInfo) {
      message.zze = userInfo;
      message.zzd |= 1;
   }

   public static void setSettings(ProfileMessage message, CacheConfig settings) {
      message.zzf = settings;
      message.zzd |= 2;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Requests are numbered from 1: method 3 yields schema info, 4 a new message, 5 a builder, 6
      // the default instance, and any other value null.
      int index = method - 1;
      if (index != 2) {
         if (index != 3) {
            if (index != 4) {
               if (index != 5) {
                  return null;
               }
               return DEFAULT_INSTANCE;
            }
            return new ProfileMessageBuilder(DEFAULT_INSTANCE);
         }
         return new ProfileMessage();
      }
      Object[] fields = {"", "", ""};
      ProfileMessage instance = DEFAULT_INSTANCE;
      return new MessageSchemaInfo(instance, "", fields);
   }

   /**
    * Never returns null: an unset field reads as the submessage's default instance.
    */
   public final ConfigMessage getUserInfo() {
      ConfigMessage userInfo = this.zze;
      ConfigMessage value = userInfo;
      if (userInfo == null) {
         value = ConfigMessage.getDefaultInstance();
      }

      return value;
   }

   public final CacheConfig getSettings() {
      CacheConfig settings = this.zzf;
      CacheConfig value = settings;
      if (settings == null) {
         value = CacheConfig.getDefaultInstance();
      }

      return value;
   }
}
