/*
 * Builds the key serializer, key type info, key manager catalog and key format once, in the
 * class's static initializer, and exposes them as shared constants; ConfigMessage3 is initialized
 * and registered in between.
 */
package unnamed;

public abstract class XChaCha20Poly1305Registry {
    public static final KeyObjectSerializer keySerializer;
    public static final KeyTypeInfo keyTypeInfo;
    public static final KeyManagerCatalog keyManagerRegistry;
    public static final KeyFormat keyFormat;

    static {
        KeyObjectSerializer keySerializer2 = new KeyObjectSerializer(XChaCha20Poly1305AeadKey.class, XChaCha20Poly1305KeyProto.class, new PublicKeyFactory((byte) 12));
        keySerializer = keySerializer2;
        // reading the field forces the class to be initialized
        int initFlag = ConfigMessage3.initFlag;
        // Registration follows the forced initialization above.
        ConfigSource2.register(ConfigMessage3.class);
        // The type URL string is the identifier this key type carries.
        KeyTypeInfo keyTypeInfo2 = new KeyTypeInfo(3, XChaCha20Poly1305KeyProto.class, "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        keyTypeInfo = keyTypeInfo2;
        keyManagerRegistry = new KeyManagerCatalog();
        keyFormat = new KeyFormat((byte) 15);
    }
}
