/*
 * Registers hybrid-encryption support with shared registries when the class is first initialized.
 * register() first adds the encrypt and decrypt wrappers and primitives and runs the two wrapper
 * setups. Unless FipsPolicy.onlyFips() holds, it then registers ECIES serializers, parsers, nine
 * named parameter sets, primitive factories, a key creator and private and public key managers,
 * all gated on FipsStatus.allows(1). The same sequence follows for HPKE with eighteen parameter
 * sets. When a gate fails, a message goes to ErrorReporter instead of the remaining registrations.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public abstract class HybridRegistry {
    static {
        // Runs at class initialization. A GeneralSecurityException from register() is rethrown as
        // ExceptionInInitializerError, so the class fails to load on first use rather than
        // continuing silently.
        int i = AeadSetup.READY;
        try {
            register();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Public, so it may run again after the static block; none of the steps below check whether
     * they already ran.
     */
    public static void register()
            throws GeneralSecurityException {
        PrimitiveRegistry primitives = PrimitiveRegistry.INSTANCE;
        // Each wrapper is registered just before the primitive of the same direction, encrypt
        // first and then decrypt.
        primitives.registerWrapper(HybridPrimitives.ENCRYPT_WRAPPER);
        primitives.register(HybridPrimitives.ENCRYPT_PRIMITIVE);
        primitives.registerWrapper(HybridPrimitives.DECRYPT_WRAPPER);
        primitives.register(HybridPrimitives.DECRYPT_PRIMITIVE);
        EncryptWrapperSetup.register();
        DecryptWrapperSetup.register();
        // When onlyFips() is true, the method ends after the wrapper steps with no report;
        // otherwise a failed allows(1) check below leads to the ECIES message.
        if (!FipsPolicy.onlyFips()) {
            PrimitiveFactory eciesFactory = EciesKeyManagers.DECRYPT_FACTORY;
            if (FipsStatus.allows(1)) {
                ProtoKeyType keyType = EciesSerialization.KEY_TYPE;
                SerializationRegistry serialization = SerializationRegistry.INSTANCE;
                // ECIES parameter formats and public and private key formats are registered with
                // the serialization registry before any named parameter set is built.
                serialization.registerParametersSerializer(EciesSerialization.PARAMETERS_SERIALIZER);
                serialization.registerParametersParser(EciesSerialization.PARAMETERS_PARSER);
                serialization.registerKeySerializer(EciesSerialization.PUBLIC_KEY_SERIALIZER);
                serialization.registerKeyParser(EciesSerialization.PUBLIC_KEY_PARSER);
                serialization.registerKeySerializer(EciesSerialization.PRIVATE_KEY_SERIALIZER);
                serialization.registerKeyParser(EciesSerialization.PRIVATE_KEY_PARSER);
                ParametersRegistry parameters = ParametersRegistry.INSTANCE;
                // Collects the named ECIES parameter sets. All nine share curve P256 and hash
                // SHA256 and differ only in point format, outer setting and DEM.
                HashMap hashMap = new HashMap();
                Set allowed = EciesParams.ALLOWED;

                // CodecConfig with byte 7 serves as the ECIES builder here, and with byte 6
                // further down as the CTR-HMAC DEM builder.
                CodecConfig ecies1 = new CodecConfig((byte) 7);
                EcCurve p256 = EcCurve.P256;
                ecies1.curve = p256;
                HashKind sha256 = HashKind.SHA256;
                ecies1.hash = sha256;
                PointFormat uncompressed = PointFormat.UNCOMPRESSED;
                ecies1.pointFormat = uncompressed;
                KeyVariant tink = KeyVariant.TINK;
                ecies1.setting = tink;
                ParamsBuilder gcm1 = new ParamsBuilder((byte) 16);
                gcm1.useDefaultIvSize();
                // A key size of 16 bytes is 16 × 8 = 128 bits, matching AES128 in the name; the IV
                // and tag take the builder defaults.
                gcm1.setKeySize(16);
                gcm1.useDefaultTagSize();
                KeyVariant demNoPrefix = KeyVariant.DEM_NO_PREFIX;
                // Every GCM DEM here uses DEM_NO_PREFIX and every CTR-HMAC DEM uses
                // CtrHmacVariant.NO_PREFIX. Only the outer ECIES setting varies between TINK and
                // NO_PREFIX.
                gcm1.variant = demNoPrefix;
                ecies1.setDem(gcm1.buildAesGcm());
                hashMap.put("ECIES_P256_HKDF_HMAC_SHA256_AES128_GCM", ecies1.buildEcies());

                CodecConfig ecies2 = new CodecConfig((byte) 7);
                ecies2.curve = p256;
                ecies2.hash = sha256;
                ecies2.pointFormat = uncompressed;
                KeyVariant noPrefix = KeyVariant.NO_PREFIX;
                ecies2.setting = noPrefix;
                ParamsBuilder gcm2 = new ParamsBuilder((byte) 16);
                gcm2.useDefaultIvSize();
                gcm2.setKeySize(16);
                gcm2.useDefaultTagSize();
                gcm2.variant = demNoPrefix;
                ecies2.setDem(gcm2.buildAesGcm());
                // Names ending in _RAW are paired with NO_PREFIX and the others with TINK. This
                // entry differs from the previous one only in that setting.
                hashMap.put("ECIES_P256_HKDF_HMAC_SHA256_AES128_GCM_RAW", ecies2.buildEcies());

                CodecConfig ecies3 = new CodecConfig((byte) 7);
                ecies3.curve = p256;
                ecies3.hash = sha256;
                PointFormat compressed = PointFormat.COMPRESSED;
                // Entries three and four repeat the first two with COMPRESSED points instead of
                // UNCOMPRESSED.
                ecies3.pointFormat = compressed;
                ecies3.setting = tink;
                ParamsBuilder gcm3 = new ParamsBuilder((byte) 16);
                gcm3.useDefaultIvSize();
                gcm3.setKeySize(16);
                gcm3.useDefaultTagSize();
                gcm3.variant = demNoPrefix;
                ecies3.setDem(gcm3.buildAesGcm());
                hashMap.put("ECIES_P256_COMPRESSED_HKDF_HMAC_SHA256_AES128_GCM", ecies3.buildEcies());

                CodecConfig ecies4 = new CodecConfig((byte) 7);
                ecies4.curve = p256;
                ecies4.hash = sha256;
                ecies4.pointFormat = compressed;
                ecies4.setting = noPrefix;
                ParamsBuilder gcm4 = new ParamsBuilder((byte) 16);
                gcm4.useDefaultIvSize();
                gcm4.setKeySize(16);
                gcm4.useDefaultTagSize();
                gcm4.variant = demNoPrefix;
                ecies4.setDem(gcm4.buildAesGcm());
                hashMap.put("ECIES_P256_COMPRESSED_HKDF_HMAC_SHA256_AES128_GCM_RAW", ecies4.buildEcies());

                CodecConfig ecies5 = new CodecConfig((byte) 7);
                ecies5.curve = p256;
                ecies5.hash = sha256;
                ecies5.pointFormat = compressed;
                ecies5.setting = noPrefix;
                ParamsBuilder gcm5 = new ParamsBuilder((byte) 16);
                gcm5.useDefaultIvSize();
                gcm5.setKeySize(16);
                gcm5.useDefaultTagSize();
                gcm5.variant = demNoPrefix;
                ecies5.setDem(gcm5.buildAesGcm());
                // Same curve, hash, compressed point format, NO_PREFIX setting and DEM as the
                // previous _RAW entry, registered under a second name.
                hashMap.put("ECIES_P256_HKDF_HMAC_SHA256_AES128_GCM_COMPRESSED_WITHOUT_PREFIX", ecies5.buildEcies());

                CodecConfig ecies6 = new CodecConfig((byte) 7);
                ecies6.curve = p256;
                ecies6.hash = sha256;
                ecies6.pointFormat = uncompressed;
                ecies6.setting = tink;
                CodecConfig ctr1 = new CodecConfig((byte) 6);
                // The CTR-HMAC DEM uses a 16-byte AES key (AES128), a 32-byte HMAC key, a 16-byte
                // tag and a 16-byte IV, with HMAC over SHA256.
                ctr1.setAesKeySize(16);
                ctr1.setHmacKeySize(32);
                ctr1.setTagSize(16);
                ctr1.setIvSize(16);
                HmacHash hmacSha256 = HmacHash.SHA256;
                ctr1.setting = hmacSha256;
                CtrHmacVariant ctrNoPrefix = CtrHmacVariant.NO_PREFIX;
                ctr1.variant = ctrNoPrefix;
                ecies6.setDem(ctr1.buildCtrHmac());
                // The four CTR-HMAC entries mirror the GCM ones, covering uncompressed and
                // compressed points, each with TINK and with NO_PREFIX.
                hashMap.put("ECIES_P256_HKDF_HMAC_SHA256_AES128_CTR_HMAC_SHA256", ecies6.buildEcies());

                CodecConfig ecies7 = new CodecConfig((byte) 7);
                ecies7.curve = p256;
                ecies7.hash = sha256;
                ecies7.pointFormat = uncompressed;
                ecies7.setting = noPrefix;
                CodecConfig ctr2 = new CodecConfig((byte) 6);
                ctr2.setAesKeySize(16);
                ctr2.setHmacKeySize(32);
                ctr2.setTagSize(16);
                ctr2.setIvSize(16);
                ctr2.setting = hmacSha256;
                ctr2.variant = ctrNoPrefix;
                ecies7.setDem(ctr2.buildCtrHmac());
                hashMap.put("ECIES_P256_HKDF_HMAC_SHA256_AES128_CTR_HMAC_SHA256_RAW", ecies7.buildEcies());

                CodecConfig ecies8 = new CodecConfig((byte) 7);
                ecies8.curve = p256;
                ecies8.hash = sha256;
                ecies8.pointFormat = compressed;
                ecies8.setting = tink;
                CodecConfig ctr3 = new CodecConfig((byte) 6);
                ctr3.setAesKeySize(16);
                ctr3.setHmacKeySize(32);
                ctr3.setTagSize(16);
                ctr3.setIvSize(16);
                ctr3.setting = hmacSha256;
                ctr3.variant = ctrNoPrefix;
                ecies8.setDem(ctr3.buildCtrHmac());
                hashMap.put("ECIES_P256_COMPRESSED_HKDF_HMAC_SHA256_AES128_CTR_HMAC_SHA256", ecies8.buildEcies());

                CodecConfig ecies9 = new CodecConfig((byte) 7);
                ecies9.curve = p256;
                ecies9.hash = sha256;
                ecies9.pointFormat = compressed;
                ecies9.setting = noPrefix;
                CodecConfig ctr4 = new CodecConfig((byte) 6);
                ctr4.setAesKeySize(16);
                ctr4.setHmacKeySize(32);
                ctr4.setTagSize(16);
                ctr4.setIvSize(16);
                ctr4.setting = hmacSha256;
                ctr4.variant = ctrNoPrefix;
                ecies9.setDem(ctr4.buildCtrHmac());
                hashMap.put("ECIES_P256_COMPRESSED_HKDF_HMAC_SHA256_AES128_CTR_HMAC_SHA256_RAW", ecies9.buildEcies());

                // The map is handed over wrapped as unmodifiable, so the registry cannot change it
                // through this reference.
                parameters.registerAll(Collections.unmodifiableMap(hashMap));
                // Factories, the key creator keyed by EciesParams.class and both key managers are
                // registered only after the parameter sets.
                primitives.register(EciesKeyManagers.DECRYPT_FACTORY);
                primitives.register(EciesKeyManagers.ENCRYPT_FACTORY);
                KeyCreationRegistry creators = KeyCreationRegistry.INSTANCE;
                creators.register(EciesParams.class, EciesKeyManagers.KEY_CREATOR);
                LegacyManagerRegistry managers = LegacyManagerRegistry.INSTANCE;
                // The private-key manager is registered with true and the public-key manager with
                // false; HPKE below follows the same pattern.
                managers.register(EciesKeyManagers.PRIVATE_KEY_MANAGER, true);
                managers.register(EciesKeyManagers.PUBLIC_KEY_MANAGER, false);
                PrimitiveFactory hpkeFactory = HpkeKeyManagers.DECRYPT_FACTORY;
                // allows(1) is checked again for HPKE. If it fails here, the ECIES registrations
                // stay in place and only the HPKE message is reported.
                if (FipsStatus.allows(1)) {
                    // HPKE serializers and parsers go into the same serialization registry used
                    // for ECIES.
                    serialization.registerParametersSerializer(HpkeRegistry.PRIVATE_KEY_MANAGER);
                    serialization.registerParametersParser(HpkeRegistry.PRIVATE_KEY_SERIALIZER);
                    serialization.registerKeySerializer(HpkeRegistry.PUBLIC_KEY_MANAGER);
                    serialization.registerKeyParser(HpkeRegistry.PUBLIC_KEY_SERIALIZER);
                    serialization.registerKeySerializer(HpkeRegistry.KEY_TEMPLATE_MANAGER);
                    serialization.registerKeyParser(HpkeRegistry.KEY_TEMPLATE_SERIALIZER);
                    // HPKE parameter sets are built in pairs that differ only in variant, TINK
                    // first and then NO_PREFIX. X25519 with HKDF-SHA256 takes AES-128-GCM,
                    // AES-256-GCM and ChaCha20-Poly1305. P256 with HKDF-SHA256, P384 with
                    // HKDF-SHA384 and P521 with HKDF-SHA512 each take AES-128-GCM and AES-256-GCM,
                    // giving 6 + 4 + 4 + 4 = 18 builds.
                    HashMap hashMap2 = new HashMap();

                    // Each builder comes from HpkePrivateKeyProto.newBuilder() and has its
                    // variant, KEM, KDF and AEAD set before buildHpke.
                    ParamsBuilder hpke1 = HpkePrivateKeyProto.newBuilder();
                    MetadataKey tinkKey = MetadataKey.TINK;
                    hpke1.variant = tinkKey;
                    HpkeKem x25519 = HpkeKem.X25519;
                    hpke1.kem = x25519;
                    HpkeKdf hkdfSha256 = HpkeKdf.HKDF_SHA256;
                    hpke1.kdf = hkdfSha256;
                    HpkeAead aes128 = HpkeAead.AES_128_GCM;
                    hpke1.aead = aes128;
                    hashMap2.put("", hpke1.buildHpke());

                    ParamsBuilder hpke2 = HpkePrivateKeyProto.newBuilder();
                    MetadataKey noPrefixKey = MetadataKey.NO_PREFIX;
                    hpke2.variant = noPrefixKey;
                    hpke2.kem = x25519;
                    hpke2.kdf = hkdfSha256;
                    hpke2.aead = aes128;
                    hashMap2.put("", hpke2.buildHpke());

                    ParamsBuilder hpke3 = HpkePrivateKeyProto.newBuilder();
                    hpke3.variant = tinkKey;
                    hpke3.kem = x25519;
                    hpke3.kdf = hkdfSha256;
                    HpkeAead aes256 = HpkeAead.AES_256_GCM;
                    hpke3.aead = aes256;
                    hashMap2.put("", hpke3.buildHpke());

                    ParamsBuilder hpke4 = HpkePrivateKeyProto.newBuilder();
                    hpke4.variant = noPrefixKey;
                    hpke4.kem = x25519;
                    hpke4.kdf = hkdfSha256;
                    hpke4.aead = aes256;
                    hashMap2.put("", hpke4.buildHpke());

                    ParamsBuilder hpke5 = HpkePrivateKeyProto.newBuilder();
                    hpke5.variant = tinkKey;
                    hpke5.kem = x25519;
                    hpke5.kdf = hkdfSha256;
                    // The assignment sets hpke5's AEAD and also keeps the value in chacha, which
                    // hpke6 reuses.
                    HpkeAead chacha = (HpkeAead) (hpke5.aead = HpkeAead.CHACHA20_POLY1305);
                    hashMap2.put("", hpke5.buildHpke());

                    ParamsBuilder hpke6 = HpkePrivateKeyProto.newBuilder();
                    hpke6.variant = noPrefixKey;
                    hpke6.kem = x25519;
                    hpke6.kdf = hkdfSha256;
                    hpke6.aead = chacha;
                    hashMap2.put("", hpke6.buildHpke());

                    ParamsBuilder hpke7 = HpkePrivateKeyProto.newBuilder();
                    hpke7.variant = tinkKey;
                    HpkeKem kemP256 = HpkeKem.P256;
                    hpke7.kem = kemP256;
                    hpke7.kdf = hkdfSha256;
                    hpke7.aead = aes128;
                    hashMap2.put("", hpke7.buildHpke());

                    ParamsBuilder hpke8 = HpkePrivateKeyProto.newBuilder();
                    hpke8.variant = noPrefixKey;
                    hpke8.kem = kemP256;
                    hpke8.kdf = hkdfSha256;
                    hpke8.aead = aes128;
                    hashMap2.put("", hpke8.buildHpke());

                    ParamsBuilder hpke9 = HpkePrivateKeyProto.newBuilder();
                    hpke9.variant = tinkKey;
                    hpke9.kem = kemP256;
                    hpke9.kdf = hkdfSha256;
                    hpke9.aead = aes256;
                    hashMap2.put("", hpke9.buildHpke());

                    ParamsBuilder hpke10 = HpkePrivateKeyProto.newBuilder();
                    hpke10.variant = noPrefixKey;
                    hpke10.kem = kemP256;
                    hpke10.kdf = hkdfSha256;
                    hpke10.aead = aes256;
                    hashMap2.put("", hpke10.buildHpke());

                    ParamsBuilder hpke11 = HpkePrivateKeyProto.newBuilder();
                    hpke11.variant = tinkKey;
                    // From here the KDF hash grows with the curve: SHA384 for P384, and SHA512 for
                    // P521 further down.
                    HpkeKem kemP384 = HpkeKem.P384;
                    hpke11.kem = kemP384;
                    HpkeKdf hkdfSha384 = HpkeKdf.HKDF_SHA384;
                    hpke11.kdf = hkdfSha384;
                    hpke11.aead = aes128;
                    hashMap2.put("", hpke11.buildHpke());

                    ParamsBuilder hpke12 = HpkePrivateKeyProto.newBuilder();
                    hpke12.variant = noPrefixKey;
                    hpke12.kem = kemP384;
                    hpke12.kdf = hkdfSha384;
                    hpke12.aead = aes128;
                    hashMap2.put("", hpke12.buildHpke());

                    ParamsBuilder hpke13 = HpkePrivateKeyProto.newBuilder();
                    hpke13.variant = tinkKey;
                    hpke13.kem = kemP384;
                    hpke13.kdf = hkdfSha384;
                    hpke13.aead = aes256;
                    hashMap2.put("", hpke13.buildHpke());

                    ParamsBuilder hpke14 = HpkePrivateKeyProto.newBuilder();
                    hpke14.variant = noPrefixKey;
                    hpke14.kem = kemP384;
                    hpke14.kdf = hkdfSha384;
                    hpke14.aead = aes256;
                    hashMap2.put("", hpke14.buildHpke());

                    ParamsBuilder hpke15 = HpkePrivateKeyProto.newBuilder();
                    hpke15.variant = tinkKey;
                    HpkeKem kemP521 = HpkeKem.P521;
                    hpke15.kem = kemP521;
                    HpkeKdf hkdfSha512 = HpkeKdf.HKDF_SHA512;
                    hpke15.kdf = hkdfSha512;
                    hpke15.aead = aes128;
                    hashMap2.put("", hpke15.buildHpke());

                    ParamsBuilder hpke16 = HpkePrivateKeyProto.newBuilder();
                    hpke16.variant = noPrefixKey;
                    hpke16.kem = kemP521;
                    hpke16.kdf = hkdfSha512;
                    hpke16.aead = aes128;
                    hashMap2.put("", hpke16.buildHpke());

                    ParamsBuilder hpke17 = HpkePrivateKeyProto.newBuilder();
                    hpke17.variant = tinkKey;
                    hpke17.kem = kemP521;
                    hpke17.kdf = hkdfSha512;
                    hpke17.aead = aes256;
                    hashMap2.put("", hpke17.buildHpke());

                    ParamsBuilder hpke18 = HpkePrivateKeyProto.newBuilder();
                    hpke18.variant = noPrefixKey;
                    hpke18.kem = kemP521;
                    hpke18.kdf = hkdfSha512;
                    hpke18.aead = aes256;
                    hashMap2.put("", hpke18.buildHpke());

                    // HPKE registration follows the ECIES order: parameter sets, decrypt and
                    // encrypt factories, the key creator for HpkePrivateKeyProto.class, then the
                    // private (true) and public (false) managers.
                    parameters.registerAll(Collections.unmodifiableMap(hashMap2));
                    primitives.register(HpkeKeyManagers.DECRYPT_FACTORY);
                    primitives.register(HpkeKeyManagers.ENCRYPT_FACTORY);
                    creators.register(HpkePrivateKeyProto.class, HpkeKeyManagers.KEY_CREATOR);
                    managers.register(HpkeKeyManagers.PRIVATE_KEY_MANAGER, true);
                    managers.register(HpkeKeyManagers.PUBLIC_KEY_MANAGER, false);
                    // Returning here skips both error reports, which are reached only when an
                    // allows(1) check fails.
                    return;
                }
                // Reached only when the first allows(1) check passed and this second one failed.
                ErrorReporter.report("Registering HPKE Hybrid Encryption is not supported in FIPS mode");
                return;
            }
            // Reached when onlyFips() is false and allows(1) is false. Only the wrapper steps at
            // the top have run.
            ErrorReporter.report("Registering ECIES Hybrid Encryption is not supported in FIPS mode");
        }
    }
}
