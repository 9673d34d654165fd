/*
 * Holds six settings values plus a presence bit field, created through newBuilder from a shared
 * default instance. The static block registers DEFAULT_INSTANCE, and dynamicMethod hands out the
 * default, fresh copies, builders and the parser.
 */
package unnamed;

public final class SettingsMessage3 extends GeneratedMessageBase {
   private static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();
   private int bitField0_;
   private int size_;
   private boolean visible_;
   private String name_ = "";
   private boolean locked_;
   private DeviceInfoProto subMessage_;
   private boolean active_;

   static {
      GeneratedMessageBase.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
   }

   public static SettingsBuilder newBuilder() {
      return (SettingsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public final boolean isLocked() {
      return this.locked_;
   }

   public final void setName(String name) {
      // Bit value 2 records that a name was set, and the string is stored as given without a null
      // check.
      this.bitField0_ |= 2;
      this.name_ = name;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Dispatches on method - 1. Method 3 returns the schema info, 4 a new empty message, 5 a
      // builder over DEFAULT_INSTANCE, 6 the default itself and 7 the parser; for example, 7 - 1 =
      // 6 returns parserFor. Any other value returns null.
      switch (method - 1) {
         case 2:
            Object[] fields = new Object[]{"", "", "", "", "", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new SettingsMessage3();
         case 4:
            return new SettingsBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return GeneratedMessageBase.parserFor(SettingsMessage3.class);
         default:
            return null;
      }
   }

   public final boolean hasSize() {
      return (this.bitField0_ & 1) != 0;
   }

   public final int getSize() {
      return this.size_;
   }

   public final String getName() {
      return this.name_;
   }

   public final DeviceInfoProto getSubMessage() {
      DeviceInfoProto subMessage = this.subMessage_;
      // An unset sub-message reads as DeviceInfoProto's default instance rather than null.
      return subMessage == null ? DeviceInfoProto.getDefaultInstance() : subMessage;
   }

   public final boolean isActive() {
      return this.active_;
   }

   public final boolean isVisible() {
      return this.visible_;
   }

   /**
    * Presence is tested through bit value 0x20 of the same bit field.
    */
   public final boolean hasFlag() {
      return (this.bitField0_ & 0x20) != 0;
   }
}
