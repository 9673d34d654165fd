/*
 * Builds three pairs of static registration objects once, at class load: one each for the private
 * key, the public key and the key format. Each pair joins a manager, which ties a proto class to a
 * factory, with a serializer, which ties a type URL to an adapter. The static block assigns every
 * final before any field can be read.
 */
package unnamed;

public abstract class HpkeRegistry {
  static {
    // Only the private-key pair uses the KeyManagerRegistration and KeyTypeSerializer types; the
    // other two use the wrapper types.
    Class privateKeyClass = HpkePrivateKeyProto.class;
    PrivateKeyFactory privateKeyFactory = new PrivateKeyFactory((byte) 22);
    PRIVATE_KEY_MANAGER = new KeyManagerRegistration(privateKeyClass, privateKeyFactory);
    LegacyProtoKeyAdapter privateKeySerializer = new LegacyProtoKeyAdapter((byte) 23);
    String privateKeyTypeUrl = "type.googleapis.com/google.crypto.tink.HpkePrivateKey";
    PRIVATE_KEY_SERIALIZER = new KeyTypeSerializer(privateKeyTypeUrl, privateKeySerializer);

    Class publicKeyClass = HpkePublicKeyProto.class;
    PublicKeyFactory publicKeyFactory = new PublicKeyFactory((byte) 23);
    PUBLIC_KEY_MANAGER = new KeyManagerWrapper(publicKeyClass, publicKeyFactory);
    SerializationDispatcher publicKeySerializer = new SerializationDispatcher((byte) 23);
    String publicKeyTypeUrl = "type.googleapis.com/google.crypto.tink.HpkePublicKey";
    PUBLIC_KEY_SERIALIZER = new KeyTypeWrapper(publicKeyTypeUrl, publicKeySerializer);

    // The key-format pair reuses the private key's factory and adapter classes, built with
    // different byte arguments.
    Class keyFormatClass = HpkeKeyFormatProto.class;
    PrivateKeyFactory keyFormatFactory = new PrivateKeyFactory((byte) 23);
    KEY_TEMPLATE_MANAGER = new KeyManagerWrapper(keyFormatClass, keyFormatFactory);
    LegacyProtoKeyAdapter keyTemplateSerializer = new LegacyProtoKeyAdapter((byte) 24);
    String keyTemplateTypeUrl = "type.googleapis.com/google.crypto.tink.HpkePrivateKey";
    KEY_TEMPLATE_SERIALIZER = new KeyTypeWrapper(keyTemplateTypeUrl, keyTemplateSerializer);
  }

  public static final KeyManagerWrapper PUBLIC_KEY_MANAGER;
  public static final KeyTypeWrapper PUBLIC_KEY_SERIALIZER;
  public static final KeyTypeSerializer PRIVATE_KEY_SERIALIZER;
  public static final KeyManagerRegistration PRIVATE_KEY_MANAGER;
  public static final KeyManagerWrapper KEY_TEMPLATE_MANAGER;
  public static final KeyTypeWrapper KEY_TEMPLATE_SERIALIZER;
}
