/*
 * Holds the static AES-CMAC registration objects: a primitive registry, two key-manager wrappers
 * over the same AesCmacKeyMaterial class (one built around a KeyParser for AesCmacKeyFormat, one
 * around a KeyCreator for AesCmacKeyProto), and a serialization bound to the AesCmacKey type URL.
 */
package unnamed;

public abstract class AesCmacKeyRegistry {

    public static final PrimitiveRegistryImpl primitiveRegistry = new PrimitiveRegistryImpl((byte) 22);

    public static final KeyManagerWrapper aesCmacKeyManager =
            new KeyManagerWrapper(
                    AesCmacKeyMaterial.class, AesCmacKeyFormat.class, new KeyParser((byte) 1));

    public static final KeyManagerWrapper aesCmacKeyManagerV2 =
            new KeyManagerWrapper(
                    AesCmacKeyMaterial.class, AesCmacKeyProto.class, new KeyCreator());

    public static final KeySerialization aesCmacSerialization;

    static {
        // Runs once, when this class is first initialized and after the field initializers above,
        // so StoredValueMessage is loaded before aesCmacSerialization is assigned.
        int typeId = StoredValueMessage.zza;
        ConfigSource2.load(StoredValueMessage.class);
        aesCmacSerialization =
                new KeySerialization(
                        3,
                        AesCmacKeyProto.class,
                        "type.googleapis.com/google.crypto.tink.AesCmacKey");
    }

}
