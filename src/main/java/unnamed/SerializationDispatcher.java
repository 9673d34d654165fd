/*
 * Implements many callback interfaces in one class, where the kind byte chosen at construction
 * selects the parser, serializer or converter that several methods delegate to. The key methods
 * convert between serialized protocol-buffer forms and parsed key or parameter objects identified
 * by Tink type URLs. Other methods turn a Play services Task into a Bundle result, compare ad
 * loader counts and versions, look up services by interface class, or merge MapBuilders. Methods
 * that ignore kind behave the same on every instance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class SerializationDispatcher
    implements Continuation, KeyParametersHandler, KeyFormatHandler, AdLoaderCounts, ProtoKeyHandler, ParameterHandler, KeyTypeResolver, KeyDeserializer, AdLoaderFactory, KeySerializer, KeyFactory, PrimitiveHandler 
{
    /**
     * Both shared instances, with kinds 0 and 11, fall to the default branch of every kind switch
     * below.
     */
    public static final SerializationDispatcher DEFAULT_INSTANCE = new SerializationDispatcher((byte)0);
    public static final SerializationDispatcher ALT_INSTANCE = new SerializationDispatcher((byte)11);
    
    /**
     * Selects the branch taken in parseKey, serializeKey, serializeParameters and toSerializedKey;
     * all other methods ignore it.
     */
    public final byte kind;
    
    /**
     * Returns the destination with the source entries added. A non-mutable destination is copied
     * first, so it is left unchanged. An empty source returns the destination object itself, with
     * no copy.
     */
    public static final MapBuilder mergeInto(Object argThis, Object argParam) {
        MapBuilder mbDest = (MapBuilder)argThis;
        MapBuilder mbSrc = (MapBuilder)argParam;
        if (!mbSrc.isEmpty()) {
            // Copy-on-write if immutable
            if (!mbDest.mutable) mbDest = mbDest.copy();
            mbDest.ensureMutable();
            if (!mbSrc.isEmpty()) {
                mbDest.putAll(mbSrc);
            }
        }
        return mbDest;
    }

    public SerializationDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object validatePrimary(TaskWrapper keyset, TaskWrapper primitives) throws GeneralSecurityException {
        // When the keyset passes KeysetValidator, checkPrimary runs and the primary entry is
        // fetched from primitives before a new PrimitiveSetWrapper is returned. Otherwise
        // ErrorThrower.throwIllegalStateMessage is called with the message, and null is returned
        // if that call returns.
        boolean valid = KeysetValidator.isValid(keyset);
        if (valid) {
            keyset.checkPrimary();
            KeyEntry pkey = (KeyEntry) primitives.getEntry(keyset.getPrimary());
            return new PrimitiveSetWrapper();
        }
        ErrorThrower.throwIllegalStateMessage("keyset doesn't contain a valid primary key");
        return null;
    }
    
    @Override
    public final ParsedKey parseKey(SerializedKey keyReference) throws GeneralSecurityException {
        final SerializedKey h = keyReference;
        // Kind 9 parses KMS AEAD keys inline. Kinds 16, 17 and 23 hand off to the MAC, AEAD and
        // signature parsers, and every other kind goes to the ECIES parser.
        switch (kind) {
            case 9:
                PrefixedKeyHandle keyParamsInServiceController = null;
                String kt = (String)h.typeUrl;
                // A mismatched type URL is only logged, and the method then returns null instead
                // of throwing.
                if (kt.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    try {
                        
                        ByteString3 headerSection = (ByteString3)h.value;
                        EmptyMapHolder globalRegistry = EmptyMapHolder.instance;
                        int memoryInitFlag = MemoryLoader.MEMORY_INIT_FLAG;
                        EmptyMapHolder emptyDeps = EmptyMapHolder.instance;
                        KmsAeadKeyProto keyMgrFactory = KmsAeadKeyProto.parse(headerSection, emptyDeps);
                        
                        if (keyMgrFactory.getVersion() != 0) {
                            throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got ".concat(String.valueOf(keyMgrFactory)));
                        }
                        String keyUrl = keyMgrFactory.getParams().getKeyUri();
                        OutputPrefixType outputType = (OutputPrefixType) h.outputPrefix;
                        OutputPrefixProto rulesGuardrail;
                        // RAW and TINK are the only output prefix types mapped; any other value
                        // fails with GeneralSecurityException.
                        if (outputType == OutputPrefixType.RAW)
                        {rulesGuardrail = OutputPrefixProto.RAW_PREFIX;} else {
                            if(outputType != OutputPrefixType.TINK) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(outputType)));
                            }
                            rulesGuardrail = OutputPrefixProto.TINK_PREFIX;
                        }

                        KeyParameters fixedRecIdentity = new KeyParameters(keyUrl, rulesGuardrail);
                        // The id requirement is taken unchanged from the serialized key.
                        keyParamsInServiceController = PrefixedKeyHandle.create(fixedRecIdentity, (Integer) h.idRequirement);
                    }
                    
                    catch (ParseException2 e) {
                     // A proto parse failure is rethrown as GeneralSecurityException with the
                     // original exception kept as the cause.
                     throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
                    }
                } else {
                    ErrorLogger.logError("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                }
                return keyParamsInServiceController;
            case 16:
                return MacKeyParser.parse(keyReference);
            case 17:
                return AeadKeyParser.parse(keyReference);
            case 23:
                return SignatureKeyParser.parse(keyReference);
            default:
                return EciesKeyParser.parse(keyReference);
        }
    }
    
    @Override
    public final Object serializeKey(ParsedKey keyStream) throws GeneralSecurityException {
        // Each kind casts the key to the proto type its converter expects, so a key of any other
        // type throws ClassCastException. Kind 4 builds a WrappedKeyHandle directly from the held
        // key value and the id requirement.
        switch (kind) {
            case 21:
                return AesGcmSerializer.convert((AesGcmKeyProto) keyStream);
            case 6:
                return Ed25519Serializer.convert((Ed25519KeyProto) keyStream);
            case 25:
                return PrimitiveSetWrapper.fromKey((HpkePublicKeyProto) keyStream);
            case 3:
                return SignatureKeyConverter.convert((SignatureKeyProto) keyStream);
            case 4:
                WrappedKeyProto kp4 = (WrappedKeyProto) keyStream;
                return new WrappedKeyHandle(((KeyHolder) kp4.keyData.key).getValue(), kp4.idRequirement);
            default:
                return HpkeKeySerializer.convert((HpkeKeyFormatProto) keyStream);
        }
    }
    
    /**
     * The count and version queries both delegate to AdLoaderUtils unchanged. createAdLoader
     * reaches them through whatever AdLoaderCounts it is given.
     */
    @Override
    public final int getCount(Context context, String providerName) {
        return AdLoaderUtils.getCount(context, providerName);
    }

    
    @Override
    public final int getVersion(Context context, String providerName, boolean compatibility) {
        return AdLoaderUtils.getVersion(context, providerName, compatibility);
    }
    
    @Override
    public final ParametersWrapper serializeParameters(ParametersType params) throws GeneralSecurityException {
        // Kinds 20, 12, 13 and 14 delegate to the Ed25519 and RSA serializers. Every other kind
        // treats the parameters as an ECIES private key proto.
        switch (kind) {
            case 20:
                return Ed25519ParamsSerializer.serialize((Ed25519ParamsProto) params);
            case 12:
                return RsaSerializer.serialize((RsaParamsProto) params);
            case 13:
                return RsaPssSerializer.serialize((RsaPssProto) params);
            case 14:
                return RsaOaepSerializer.serialize((RsaOaepProto) params);
            default:
                EciesPrivateKeyProto keyS = (EciesPrivateKeyProto) params;
                // Builds an EciesPrivateKey that holds only the public key derived from the
                // parameters. Its bytes are wrapped under the EciesAeadHkdfPrivateKey type URL
                // with the output prefix mapped from the variant.
                OutputPrefixType newKey = EciesKeyParser.toOutputPrefixType(keyS.variant);
                BaseConfig ebb = EciesPrivateKey.newBuilder();
                EciesPublicKey pk = EciesKeyParser.toPublicKey(keyS);
                // copyOnWrite gives the builder its own instance before the setter writes into it.
                ebb.copyOnWrite();
                EciesPrivateKey.setPublicKey((EciesPrivateKey) ebb.instance, pk);
                EciesPrivateKey newKey2 = (EciesPrivateKey) ebb.build();
                ParametersWrapper localMapping = ParametersWrapper.create("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey", newKey, newKey2.toByteString());
                return localMapping;
        }
    }
    
    @Override
    public final Object resolveDefault(TaskWrapper keyset, Class clazz) {
        // Throwing null raises a NullPointerException, so this method never returns normally.
        throw null;
    }
    
    @Override
    public final ParametersType parseParameters(ParametersWrapper parameters) throws GeneralSecurityException {
        // Unlike parseKey, this method ignores kind. Only the KmsEnvelopeAeadKey type URL is
        // parsed, keeping the serialized output prefix. Any other URL is logged and yields null.
        String typeUrl = (String)parameters.typeUrl;
        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
            AppConfig format;
            try {
                ByteString3 oad = (ByteString3)parameters.value;
                EmptyMapHolder globalRegistry = EmptyMapHolder.instance;
                int memoryInitFlag = MemoryLoader.MEMORY_INIT_FLAG;
                EmptyMapHolder emptyDeps = EmptyMapHolder.instance;
                format = AppConfig.parse(oad, emptyDeps);
            } catch (ParseException2 e) {
                throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
            }
            return KmsEnvelopeParametersFactory.create(format, (OutputPrefixType)parameters.outputPrefix);
        }
        ErrorLogger.logError("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ".concat(String.valueOf(typeUrl)));
        return null;
    }

    @Override
    public final Object then(Task task) throws IOException {
        // A successful task yields its Bundle result. On failure the error is logged only when the
        // Rpc tag allows level 3 (DEBUG), and it is then rethrown as IOException
        // SERVICE_NOT_AVAILABLE with the task's exception as the cause.
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        } else {
            if (Log.isLoggable("Rpc", 3)) {
                StringBuilder iv = new StringBuilder();
                iv.append("Error making request: ");
                iv.append(String.valueOf(task.getException()));
                Log.d("Rpc", iv.toString());
            }
            throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
        }
    }

    @Override
    public final AdLoaderInfo createAdLoader(Context context, String providerName, AdLoaderCounts keyMgr) {
        AdLoaderCounts compat = keyMgr;
		AdLoaderInfo adLoaderInfo = new AdLoaderInfo();
		// Both values come from the passed keyMgr, not from this instance, and the version lookup
		// always passes compatibility true.
		adLoaderInfo.loaderCount = compat.getCount(context, providerName);
		adLoaderInfo.version = compat.getVersion(context, providerName, true);

		int callerApi = adLoaderInfo.loaderCount;
    	int providerType = adLoaderInfo.version;
    	int sdkResult = 0;
    	// The result is 0 only when count and version are both 0, -1 when count is at least
    	// version, and 1 otherwise. For example, count 2 with version 5 gives 1, and count 5 with
    	// version 5 gives -1.
    	if(!(callerApi == 0 && providerType == 0)) {
    		sdkResult = callerApi >= providerType ? -1 : 1;
		}

    	adLoaderInfo.result = sdkResult;
		return adLoaderInfo;
    }
    
    @Override
    public final Object getService(Class interfaceClazz) {
        Object instance;
        if (interfaceClazz.equals(SharedService.class)) {
            instance = General8.INSTANCE;
        } else {
            if (interfaceClazz.equals(UtilityAdapter.class)) {
                boolean mode = !ConfigFlags.INSTANCE.enabled.get();
                if (mode) {
                    return interfaceClazz.cast(new UtilityAdapter((byte) 0));
                }
            }
            return null;
        }
        return interfaceClazz.cast(instance);
    }
    
    @Override
    public final Object getItems(HasStatus result) {
        return ((ListResult)result).items;
    }

    
    @Override
    public final SerializedKey toSerializedKey(ParsedKey key) throws GeneralSecurityException {
        // Kind 18 uses KeyProtoConverter and all other kinds use AltKeyProtoConverter, with the
        // key cast to the type each converter expects.
        if (kind == 18) {
            return KeyProtoConverter.convert((ConvertibleKey) key);
        }
        return AltKeyProtoConverter.convert((AltConvertibleKey) key);
    }
}
