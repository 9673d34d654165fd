/*
 * One adapter class serves many key and parameter serialization roles, and the byte keyType fixed
 * at construction decides which behavior applies. The methods parseKey, createPrimitive,
 * serializeParameters, parseParameters and c each switch on keyType: a few cases are handled
 * inline, others delegate to static helpers, and unmatched values fall to a default branch. Every
 * switch casts its argument to the type its branch expects, so pairing a keyType with the wrong
 * object class fails with ClassCastException. The remaining methods ignore keyType, and
 * keyTemplates returns a fixed set of parameter objects.
 */
package unnamed;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LegacyProtoKeyAdapter
        implements
        b8a,
        u9b,
        AdLoaderFactory,
        pva,
        b9b,
        t7b,
        x7b,
        e9b,
        l6b
{
    /**
     * Never changes after construction. Each switch reads it independently, so one value can hit
     * an explicit case in one method and the default in another.
     */
    public final byte keyType;

    public LegacyProtoKeyAdapter(final byte keyType)
    {
        this.keyType = keyType;
    }

    @Override
    public byte[] a(byte[] first, byte[] second) throws InvalidKeyException
    {
        return to9.h(first, second);
    }

    @Override
    public wh9 parseKey(h50 input) throws GeneralSecurityException
    {
        switch (this.keyType)
        {
            // Accepts only the KMS envelope type URL. Any other URL is logged and null is returned
            // instead of throwing.
            case 11:
                KeyWithVariant k = null;
                if (((String) input.b).equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey"))
                {
                    try
                    {
                        // static fields read for their class initialization
                        hia registry = hia.a;
                        int registryState = uha.a;
                        v5a format =
                                v5a.w(
                                        (ByteString3) input.c,
                                        hia.a);
                        // Only version 0 is accepted, and any other version aborts before the
                        // params or prefix type are read.
                        if (format.u() != 0)
                        {
                            throw new GeneralSecurityException(
                                    "KmsEnvelopeAeadKeys are only accepted with version 0, got "
                                            + format);
                        }
                        KmsEnvelopeAeadParams params = format.x();
                        dna in = (dna) input.e;
                        // Only the two prefix types dna.c and dna.e are allowed, and any other
                        // value throws here.
                        if (in != dna.c && in != dna.e)
                        {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + in);
                        }
                        dna out = in;
                        // The id requirement is taken from input.f together with the built
                        // parameters.
                        k =
                                KeyWithVariant.create(pwa.a(params, out), (Integer) input.f);
                    }
                    catch (ParseException2 e)
                    {
                        // Protobuf parse failures are rethrown as GeneralSecurityException with
                        // the original as cause, so callers handle a single exception type.
                        throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
                    }
                }
                else
                {
                    // Reached on a type URL mismatch, and k stays null, so the method returns
                    // null.
                    ErrorLogger.o(
                            "Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                }
                return k;
            case 24:
                return y6b.d(input);
            default:
                return l5b.c(input);
        }
    }

    @Override
    public Object createPrimitive(wh9 keyProto) throws GeneralSecurityException
    {
        Object result;
        // The branch is chosen only by keyType, and keyProto is cast to that branch's class.
        switch (this.keyType)
        {
            case 3:
                ksa hk = (ksa) keyProto;
                result = f7a.c(hk);
                break;
            case 4:
                exa exaProto = (exa) keyProto;
                result = new t0b(((l8a) exaProto.b.a).b(), exaProto.c, exaProto.a.b);
                break;
            case 5:
                h50 serializedKey = ((c8b) keyProto).a;
                if (serializedKey.d != ana.d)
                {
                    // the constant is only read, its value is not used
                    ana otherType = ana.e;
                }

                // Looks up the parser registered in r7b.d for fka and the stored type URL, then
                // parses the serialized bytes in serializedKey.c.
                fka timeKeyProto =
                        (fka)
                                r7b.d
                                        .a(fka.class, (String) serializedKey.b)
                                        .a((ByteString3) serializedKey.c);
                // Derived from the output prefix type and id requirement, so two keys that differ
                // only in id get different associated data.
                byte[] associatedData = yy9.f((dna) serializedKey.e, (Integer) serializedKey.f).b();
                result = new h7a(timeKeyProto, associatedData);
                break;
            case 20:
                a2b realProto = (a2b) keyProto;
                // Its return value is discarded, so this call can only affect the result by
                // throwing or through side effects before the primitive is built.
                j2b.a(realProto.a);
                result = new j7a(((l8a) realProto.b.a).b(), realProto.c);
                break;
            case 25:
                result = n7a.a((c3b) keyProto);
                break;
            default:
                h50 k = ((c8b) keyProto).a;
                if (k.d != ana.d)
                {
                    // the constant is only read, its value is not used
                    ana fallbackType = ana.e;
                }

                ela params =
                        (ela) r7b.d
                                .a(ela.class, (String) k.b)
                                .a((ByteString3) k.c);
                yy9.f((dna) k.e, (Integer) k.f).b();
                result = new u5b();
                break;
        }

        return result;
    }

    /**
     * Builds six parameter objects in a HashSet, so entries equal under equals collapse, and
     * returns an unmodifiable view that callers cannot change.
     */
    public Object keyTemplates() throws GeneralSecurityException
    {
        // static field read for its class initialization
        Set existing = a3b.g;
        HashSet set = new HashSet<>();
        kg7 shortKeyBuilder = new kg7((byte) 16);
        shortKeyBuilder.x();
        shortKeyBuilder.A(16);
        shortKeyBuilder.C();
        // The assignment sets the builder's variant and keeps the value, so the second kg7 builder
        // reuses the same variant object.
        fla sharedVariant = (fla) (shortKeyBuilder.variant = fla.q);
        set.add(shortKeyBuilder.H());
        // Same steps as the first builder, differing only in the value passed to A.
        kg7 longKeyBuilder = new kg7((byte) 16);
        longKeyBuilder.x();
        longKeyBuilder.A(32);
        longKeyBuilder.C();
        longKeyBuilder.variant = sharedVariant;
        set.add(longKeyBuilder.H());
        ri7 shortParamsBuilder = new ri7((byte) 6);
        shortParamsBuilder.f0(16);
        shortParamsBuilder.h0(32);
        shortParamsBuilder.j0(16);
        shortParamsBuilder.i0(16);
        // Captures both option values while assigning them, so the second ri7 builder gets
        // identical options.
        g43 sharedPrimaryOption = (g43) (shortParamsBuilder.e = g43.i);
        h43 sharedSecondaryOption = (h43) (shortParamsBuilder.f = h43.i);
        set.add(shortParamsBuilder.k0());
        // Differs from the first ri7 builder only in the values passed to f0 and j0.
        ri7 longParamsBuilder = new ri7((byte) 6);
        longParamsBuilder.f0(32);
        longParamsBuilder.h0(32);
        longParamsBuilder.j0(32);
        longParamsBuilder.i0(16);
        longParamsBuilder.e = sharedPrimaryOption;
        longParamsBuilder.f = sharedSecondaryOption;
        set.add(longParamsBuilder.k0());
        set.add(new uxa(h43.y));
        pm3 keyVariant = pm3.l;
        set.add(new l2b(64, keyVariant));
        return Collections.unmodifiableSet(set);
    }

    @Override
    public w9a serializeParameters(wma parameters)
            throws GeneralSecurityException
    {
        // Case 18 expects an nxa, and every other keyType expects a uxa.
        switch (this.keyType)
        {
            case 18:
                return c1b.b((nxa) parameters);
            default:
                return m1b.b((uxa) parameters);
        }
    }

    @Override
    public Object getKeyPairGenerator(String algorithm, Provider providerName)
            throws NoSuchAlgorithmException
    {
        // A null provider means the default provider lookup. Otherwise only the given provider is
        // asked, and either form throws NoSuchAlgorithmException when the algorithm is
        // unavailable.
        if (providerName == null)
        {
            return KeyPairGenerator.getInstance(algorithm);
        }
        else
        {
            return KeyPairGenerator.getInstance(algorithm, providerName);
        }
    }

    @Override
    public wma parseParameters(w9a input)
            throws GeneralSecurityException
    {
        KmsAeadParams params;
        switch (this.keyType)
        {
            // Accepts only the KMS AEAD type URL, and a mismatch is logged and gives null.
            case 9:
                String typeUrl = (String) input.b;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey"))
                {
                    t5a format;
                    try
                    {
                        // static fields read for their class initialization
                        hia registry = hia.a;
                        int registryState = uha.a;
                        format =
                                t5a.w(
                                        (ByteString3) input.c,
                                        hia.a);
                    }
                    catch (ParseException2 e)
                    {
                        throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                    }

                    pm3 variant;
                    dna outputPrefixType = ((dna) input.d);
                    // Maps dna.c to pm3.h and dna.e to pm3.i. Any other prefix type throws, so the
                    // params never get an unmapped variant.
                    if (outputPrefixType == dna.c)
                    {
                        variant = pm3.h;
                    }
                    else if (outputPrefixType == dna.e)
                    {
                        variant = pm3.i;
                    }
                    else
                    {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                                + outputPrefixType);
                    }

                    // Built only after the format parsed and the prefix type mapped, and any
                    // failure earlier exits by exception.
                    params = new KmsAeadParams(format.x(), variant);
                }
                else
                {
                    ErrorLogger.o(
                            "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: "
                                    + typeUrl);
                    params = null;
                }

                return params;
            case 16:
                return kza.d(input);
            case 17:
                return rza.c(input);
            case 23:
                return y6b.c(input);
            default:
                return l5b.b(input);
        }
    }

    @Override
    public LoadResult createAdLoader(Context context, String id, MfLoader factory)
    {
        // The remote version is checked first. If it is nonzero, loadResult becomes 1 and the
        // local version is never queried. Otherwise a nonzero local version gives -1, and when
        // both are 0, loadResult keeps the value LoadResult starts with.
        LoadResult result = new LoadResult();

        result.remoteVersion = factory.d(context, id, true);
        if (result.remoteVersion != 0)
        {
            result.loadResult = 1;
        }
        else
        {
            result.localVersion = factory.e(context, id);
            if (result.localVersion != 0)
            {
                result.loadResult = -1;
            }
        }

        return result;
    }

    @Override
    public MetadataKey parseMetadata(Class clientType)
    {
        // Throws for every argument, so this role must never be asked for metadata.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean isSerializable(Class classObject)
    {
        // Reports false for any class.
        return false;
    }

    @Override
    public h50 c(wh9 input)
            throws GeneralSecurityException
    {
        h50 result;
        // Cases 13 to 15 delegate to helpers. The default treats the input as an a2b and
        // serializes it as an AES-SIV key record.
        switch (this.keyType)
        {
            case 13:
                result = bya.a((nra) input);
                break;
            case 14:
                result = jya.a((ksa) input);
                break;
            case 15:
                result = tya.a((zsa) input);
                break;
            default:
                a2b key = (a2b) input;

                kia aesSivKeyProto = odb.v();
                // The raw key bytes are wrapped from offset 0 over the full array length, so the
                // whole key material goes into the proto.
                byte[] keyMaterial = ((l8a) key.b.a).b();
                ByteStringInput rawKeyBytes =
                        ByteString3.k(
                                0,
                                keyMaterial,
                                keyMaterial.length);
                aesSivKeyProto.c();
                odb.y(
                        (odb) aesSivKeyProto.b,
                        rawKeyBytes);

                // The built odb message is serialized, and these bytes become the value of the
                // returned record.
                ByteStringInput data = ((odb) aesSivKeyProto.b()).d();
                ByteStringInput wrappedKeyData = data;

                ana keyMaterialType = ana.d;

                pm3 variant = key.a.b;

                Map outMap = q2b.e;
                // A variant missing from q2b.e throws here instead of letting get return null as
                // the prefix type.
                if (!outMap.containsKey(variant))
                {
                    throw new GeneralSecurityException("Unable to serialize variant: " + variant);
                }
                dna outputPrefixType = (dna) outMap.get(variant);

                // Passed through unchanged with the type URL, bytes, material type and prefix type
                // into h50.u.
                Integer idRequirement = key.d;

                result = h50.u("type.googleapis.com/google.crypto.tink.AesSivKey", wrappedKeyData, keyMaterialType, outputPrefixType,
                        idRequirement);
                break;
        }
        return result;
    }
}
