/*
 * Holds static registration data for HMAC keys in the Tink key type format. It has two
 * KeyManagerEntry objects, one pairing the entry class with a format spec and one pairing it with
 * the key proto, plus type info that carries the type URL. The static block registers HmacRegistry
 * before building the remaining fields.
 */
package unnamed;

public abstract class HmacKeyConfig {
   public static final KeyManagerEntry keyFactory = new KeyManagerEntry(
      EntryItem.class, HmacFormatSpec.class, new HmacKeyFactory()
   );
   public static final KeyManagerEntry keyManagerFactory = new KeyManagerEntry(
      EntryItem.class, HmacKeyProto.class, new KeyConverter((byte)2)
   );
   public static final KeyTypeInfo keyTypeInfo;
   public static final KeysetHandleConfig keysetHandleConfig;
   public static final SerializerInfo serializerInfo;
   public static final byte keyTemplateVersion;

   static {
      int typeId = HmacRegistry.typeId;
      ConfigSource2.register(HmacRegistry.class);
      keyTypeInfo = new KeyTypeInfo(3, HmacKeyProto.class, "type.googleapis.com/google.crypto.tink.HmacKey");
      keysetHandleConfig = new KeysetHandleConfig();
      serializerInfo = new SerializerInfo((byte)23);
      keyTemplateVersion = 2;
   }
}
