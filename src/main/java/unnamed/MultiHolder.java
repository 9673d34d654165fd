/*
 * Holds three untyped slots plus a kind byte, and reuses them for several unrelated jobs chosen by
 * the constructor. The jobs are: Firebase Auth user lookup and profile-update callbacks; validated
 * builders for AES-EAX, AES-GCM, AES-GCM-SIV, AES-SIV, AES-CMAC and HMAC keys, which attach an
 * output prefix; linked-list backed toString output; a concurrent keyset index; flag snapshot
 * loading from shared storage with a fallback to a local file; and Android binder calls. Each
 * constructor fixes which object sits in first, second and third, and each method reads those
 * slots under the same assumption. Methods that override interface callbacks branch on kind, so
 * one instance answers differently by construction.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth_api.zzalh;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.internal.zzap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/**
 * Every method casts the public slots to the types its matching constructor stored, so calling a
 * method on a holder built for another role fails with ClassCastException or reads unrelated data.
 */
public final class MultiHolder implements ApiCallback, Pausable, ServiceCall {
    public Object first;
    public Object second;
    public Object third;
    /**
     * Set once by each constructor and read by onSuccess, withPath, accept and toString to pick a
     * branch; any value without its own case takes the default branch.
     */
    public final byte kind;

    /**
     * Kind 0 is the user-lookup callback: first is the callback that receives errors, second the
     * helper that receives the loaded user, and third the value passed back with it.
     */
    public MultiHolder(ResultCallback callback, ResultCallback c, UserInfoHelper b, zzalh d) {
        this.kind = (byte) 0;
        this.first = c;
        this.second = b;
        this.third = d;
    }

    @Override
    public final void onSuccess(PathBuilder response) {
        // Kind 0 treats the response as a lookup result, and every other kind treats it as a zzalh
        // value for the profile-update path built by the kind 1 constructor.
        switch (this.kind) {
            case 0:
                {
                    List a = ((LookupResponse) response).result.users;
                    // A null or empty user list is reported as "No users" through the first
                    // callback. Otherwise only index 0 is used, so a list of two users passes just
                    // the first one on.
                    if (a != null && !a.isEmpty()) {
                        ((UserInfoHelper) this.second).onUserLoaded((zzalh) this.third, (UserRecord) a.get(0));
                    } else {
                        ((ResultCallback) this.first).withPath("No users");
                    }
                    return;
                }
            default:
                {
                    // The zzalh field b goes through checkNotEmpty before it becomes the request's
                    // idToken.
                    zzalh zzalhVar = (zzalh) response;
                    ProfileChanges s = new ProfileChanges();
                    // Names added to this list mark attributes for deletion rather than for
                    // setting.
                    List a = ((StringListHolder) s.deletedAttributes).items;
                    String b = zzalhVar.b;
                    AnimatedFloat.checkNotEmpty(b);
                    s.idToken = b;
                    UserProfileChangeRequest c = (UserProfileChangeRequest) this.first;
                    // The display name is touched only when zzb() is true or a name is present. If
                    // zzb() is true and the name is null, "DISPLAY_NAME" is queued for deletion
                    // and displayName stays unset; a non-null name is copied instead.
                    if (c.zzb() || c.getDisplayName() != null) {
                        String displayName = c.getDisplayName();
                        if (displayName == null) {
                            a.add("DISPLAY_NAME");
                        } else {
                            s.displayName = displayName;
                        }
                    }
                    // The presence test uses getPhotoUri, but the stored value comes from zza(). A
                    // null zza() queues "PHOTO_URL" for deletion even when the URI was non-null.
                    if (c.zzc() || c.getPhotoUri() != null) {
                        String s1 = c.zza();
                        if (s1 == null) {
                            a.add("PHOTO_URL");
                        } else {
                            s.photoUrl = s1;
                        }
                    }
                    // For kind 1, first holds the change request, second the helper and third the
                    // AuthClient, as the constructor taking those three assigns them.
                    AuthClient.updateProfile((AuthClient) this.third, (UserInfoHelper) this.second, zzalhVar, s, this);
                    return;
                }
        }
    }

    @Override
    public final void withPath(String message) {
        // Kind 0 forwards the raw message to the first callback, while other kinds convert it with
        // zzap.zza and pass it to the helper's onError.
        switch (this.kind) {
            case 0:
                ((ResultCallback) this.first).withPath(message);
                break;
            default:
                ((UserInfoHelper) this.second).onError(zzap.zza(message));
                break;
        }
    }

    /**
     * The list has its head sentinel in second and its tail in third, as the String constructor
     * leaves them. The new node is linked after the tail and becomes the new tail, which gives the
     * insertion order that toString later walks from head.next.
     */
    public void appendEntry(Object c, String b) {
        DocxImageCallback tj = new DocxImageCallback((byte) 28, false);
        ((DocxImageCallback) this.third).next = tj;
        this.third = tj;
        tj.value = c;
        tj.name = b;
    }

    /**
     * first is the parameters, second the AuthClient holding the key material, and third the
     * optional Integer id. The checks run in order: presence, key length, then id presence. For
     * example, parameters that declare 16 bytes with 32 bytes of material stop at "Key size
     * mismatch". Each failure calls ErrorThrower.fail and then returns null.
     */
    public EaxKey buildAesEaxKey() {
        EaxKeyParams c = (EaxKeyParams) this.first;
        if (c == null || (AuthClient) this.second == null) {
            ErrorThrower.fail("Cannot build without parameters and/or key material");
            return null;
        }
        // The parameters' declared byte count must equal the length of the material's byte array
        // exactly.
        if (c.keySizeBytes != ((ImmutableBytes) ((AuthClient) this.second).material).bytes.length) {
            ErrorThrower.fail("Key size mismatch");
            return null;
        }
        // Together with the next check, this makes id presence match hasIdRequirement() in both
        // directions.
        if (((EaxKeyParams) this.first).hasIdRequirement() && (Integer) this.third == null) {
            ErrorThrower.fail("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        }
        if (!((EaxKeyParams) this.first).hasIdRequirement() && (Integer) this.third != null) {
            ErrorThrower.fail("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        }
        VariantSet c1 = ((EaxKeyParams) this.first).variant;
        ImmutableBytes prefix = null;
        // NO_PREFIX maps to the empty prefix, ID_PREFIX to idPrefix(id) and TAGGED_PREFIX to
        // taggedIdPrefix(id). Any other variant goes to throwIllegalState with its name.
        if (c1 == VariantSet.EAX_NO_PREFIX) {
            prefix = OutputPrefixes.EMPTY;
        } else {
            if (c1 == VariantSet.EAX_ID_PREFIX) {
                prefix = OutputPrefixes.idPrefix((Integer) this.third);
            } else if (c1 == VariantSet.EAX_TAGGED_PREFIX) {
                prefix = OutputPrefixes.taggedIdPrefix((Integer) this.third);
            } else {
                CoroutineErrors.throwIllegalState("Unknown AesEaxParameters.Variant: ".concat(String.valueOf(c1)));
                return null;
            }
        }
        return new EaxKey((EaxKeyParams) this.first, (AuthClient) this.second, prefix, (Integer) this.third);
    }

    /**
     * Same steps as the EAX builder, but with GcmKeyParams and the GCM values of VariantTable.
     */
    public GcmKey buildAesGcmKey() {
        GcmKeyParams c = (GcmKeyParams) this.first;
        if (c == null || (AuthClient) this.second == null) {
            ErrorThrower.fail("Cannot build without parameters and/or key material");
            return null;
        }
        if (c.keySizeBytes != ((ImmutableBytes) ((AuthClient) this.second).material).bytes.length) {
            ErrorThrower.fail("Key size mismatch");
            return null;
        }
        if (((GcmKeyParams) this.first).hasIdRequirement() && (Integer) this.third == null) {
            ErrorThrower.fail("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        }
        if (!((GcmKeyParams) this.first).hasIdRequirement() && (Integer) this.third != null) {
            ErrorThrower.fail("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        }
        VariantTable b = ((GcmKeyParams) this.first).variant;
        ImmutableBytes prefix = null;
        if (b == VariantTable.GCM_NO_PREFIX) {
            prefix = OutputPrefixes.EMPTY;
        } else {
            if (b == VariantTable.GCM_ID_PREFIX) {
                prefix = OutputPrefixes.idPrefix((Integer) this.third);
            } else if (b == VariantTable.GCM_TAGGED_PREFIX) {
                prefix = OutputPrefixes.taggedIdPrefix((Integer) this.third);
            } else {
                CoroutineErrors.throwIllegalState("Unknown AesGcmParameters.Variant: ".concat(String.valueOf(b)));
                return null;
            }
        }
        return new GcmKey((GcmKeyParams) this.first, (AuthClient) this.second, prefix, (Integer) this.third);
    }

    /**
     * Same steps as the EAX builder, applied to GcmSivKeyParams and the GcmSivVariant values.
     */
    public GcmSivKey buildAesGcmSivKey() {
        GcmSivKeyParams c = (GcmSivKeyParams) this.first;
        if (c == null || (AuthClient) this.second == null) {
            ErrorThrower.fail("Cannot build without parameters and/or key material");
            return null;
        }
        if (c.keySizeBytes != ((ImmutableBytes) ((AuthClient) this.second).material).bytes.length) {
            ErrorThrower.fail("Key size mismatch");
            return null;
        }
        if (((GcmSivKeyParams) this.first).hasIdRequirement() && (Integer) this.third == null) {
            ErrorThrower.fail("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        }
        if (!((GcmSivKeyParams) this.first).hasIdRequirement() && (Integer) this.third != null) {
            ErrorThrower.fail("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        }
        GcmSivVariant b = ((GcmSivKeyParams) this.first).variant;
        ImmutableBytes prefix = null;
        if (b == GcmSivVariant.GCM_SIV_NO_PREFIX) {
            prefix = OutputPrefixes.EMPTY;
        } else {
            if (b == GcmSivVariant.GCM_SIV_ID_PREFIX) {
                prefix = OutputPrefixes.idPrefix((Integer) this.third);
            } else if (b == GcmSivVariant.GCM_SIV_TAGGED_PREFIX) {
                prefix = OutputPrefixes.taggedIdPrefix((Integer) this.third);
            } else {
                CoroutineErrors.throwIllegalState("Unknown AesGcmSivParameters.Variant: ".concat(String.valueOf(b)));
                return null;
            }
        }
        return new GcmSivKey((GcmSivKeyParams) this.first, (AuthClient) this.second, prefix, (Integer) this.third);
    }

    /**
     * Follows the same checks, except that missing parameters or material are reported through
     * ErrorReporter.report. Each variant builds and returns its key directly instead of first
     * picking a prefix.
     */
    public SivKey buildAesSivKey() {
        SivKeyParams c = (SivKeyParams) this.first;
        if (c == null || (AuthClient) this.second == null) {
            ErrorReporter.report("Cannot build without parameters and/or key material");
            return null;
        }
        if (c.keySizeBytes != ((ImmutableBytes) ((AuthClient) this.second).material).bytes.length) {
            ErrorThrower.fail("Key size mismatch");
            return null;
        }
        if (((SivKeyParams) this.first).hasIdRequirement() && (Integer) this.third == null) {
            ErrorThrower.fail("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        }
        if (!((SivKeyParams) this.first).hasIdRequirement() && (Integer) this.third != null) {
            ErrorThrower.fail("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        }
        VariantSet c1 = ((SivKeyParams) this.first).variant;
        if (c1 == VariantSet.SIV_NO_PREFIX) {
            return new SivKey((SivKeyParams) this.first, (AuthClient) this.second, OutputPrefixes.EMPTY, (Integer) this.third);
        }
        if (c1 == VariantSet.SIV_ID_PREFIX) {
            return new SivKey((SivKeyParams) this.first, (AuthClient) this.second, OutputPrefixes.idPrefix((Integer) this.third), (Integer) this.third);
        }
        if (c1 == VariantSet.SIV_TAGGED_PREFIX) {
            return new SivKey((SivKeyParams) this.first, (AuthClient) this.second, OutputPrefixes.taggedIdPrefix((Integer) this.third), (Integer) this.third);
        }
        CoroutineErrors.throwIllegalState("Unknown AesSivParameters.Variant: ".concat(String.valueOf(c1)));
        return null;
    }

    /**
     * Same checks as the other builders. Here both CMAC_ID_PREFIX and CMAC_SECOND_ID_PREFIX
     * produce the plain id prefix.
     */
    public CmacKey buildAesCmacKey() {
        CmacKeyParams c = (CmacKeyParams) this.first;
        if (c == null || (AuthClient) this.second == null) {
            ErrorThrower.fail("Cannot build without parameters and/or key material");
            return null;
        }
        if (c.keySizeBytes != ((ImmutableBytes) ((AuthClient) this.second).material).bytes.length) {
            ErrorThrower.fail("Key size mismatch");
            return null;
        }
        if (((CmacKeyParams) this.first).hasIdRequirement() && (Integer) this.third == null) {
            ErrorThrower.fail("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        }
        if (!((CmacKeyParams) this.first).hasIdRequirement() && (Integer) this.third != null) {
            ErrorThrower.fail("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        }
        VariantSet c1 = ((CmacKeyParams) this.first).variant;
        ImmutableBytes prefix = null;
        if (c1 == VariantSet.CMAC_NO_PREFIX) {
            prefix = OutputPrefixes.EMPTY;
        } else {
            if (c1 == VariantSet.CMAC_ID_PREFIX || c1 == VariantSet.CMAC_SECOND_ID_PREFIX) {
                prefix = OutputPrefixes.idPrefix((Integer) this.third);
            } else if (c1 == VariantSet.CMAC_TAGGED_PREFIX) {
                prefix = OutputPrefixes.taggedIdPrefix((Integer) this.third);
            } else {
                CoroutineErrors.throwIllegalState("Unknown AesCmacParametersParameters.Variant: ".concat(String.valueOf(c1)));
                return null;
            }
        }
        return new CmacKey((CmacKeyParams) this.first, (AuthClient) this.second, prefix, (Integer) this.third);
    }

    /**
     * Reads the slots left by the kind 20 constructor and its setters: first is the key size from
     * setKeySize, second the tag size from setTagSize, third the variant, which starts as
     * CMAC_NO_PREFIX. Key size is checked first, so if neither is set the report is "key size not
     * set".
     */
    public CmacKeyParams buildAesCmacParameters() {
        if (this.first == null) {
            ErrorThrower.fail("key size not set");
            return null;
        }
        if ((Integer) this.second != null) {
            return new CmacKeyParams((Integer) this.first, (Integer) this.second, (VariantSet) this.third);
        }
        ErrorThrower.fail("tag size not set");
        return null;
    }

    /**
     * Same checks as the other builders. HMAC_ID_PREFIX and HMAC_SECOND_ID_PREFIX both produce the
     * plain id prefix.
     */
    public HmacMacKey buildHmacKey() {
        HmacKeyParams c = (HmacKeyParams) this.first;
        if (c == null || (AuthClient) this.second == null) {
            ErrorThrower.fail("Cannot build without parameters and/or key material");
            return null;
        }
        if (c.keySizeBytes != ((ImmutableBytes) ((AuthClient) this.second).material).bytes.length) {
            ErrorThrower.fail("Key size mismatch");
            return null;
        }
        if (((HmacKeyParams) this.first).hasIdRequirement() && (Integer) this.third == null) {
            ErrorThrower.fail("Cannot create key without ID requirement with parameters with ID requirement");
            return null;
        }
        if (!((HmacKeyParams) this.first).hasIdRequirement() && (Integer) this.third != null) {
            ErrorThrower.fail("Cannot create key with ID requirement with parameters without ID requirement");
            return null;
        }
        VariantTable c1 = ((HmacKeyParams) this.first).variant;
        ImmutableBytes prefix = null;
        if (c1 == VariantTable.HMAC_NO_PREFIX) {
            prefix = OutputPrefixes.EMPTY;
        } else {
            if (c1 == VariantTable.HMAC_ID_PREFIX || c1 == VariantTable.HMAC_SECOND_ID_PREFIX) {
                prefix = OutputPrefixes.idPrefix((Integer) this.third);
            } else if (c1 == VariantTable.HMAC_TAGGED_PREFIX) {
                prefix = OutputPrefixes.taggedIdPrefix((Integer) this.third);
            } else {
                CoroutineErrors.throwIllegalState("Unknown HmacParameters.Variant: ".concat(String.valueOf(c1)));
                return null;
            }
        }
        return new HmacMacKey((HmacKeyParams) this.first, (AuthClient) this.second, prefix, (Integer) this.third);
    }

    @Override
    public Object wrapPrimitive(TaskWrapper ev, Class cls) throws GeneralSecurityException {
        WrapperEntry entry = (WrapperEntry) ((Map) this.second).get(cls);
        if (entry != null) {
            return entry.wrapper.wrap(ev, new TaskWrapper(this, entry, (byte) 21));
        }
        throw new GeneralSecurityException("No wrapper registered for primitive class: ".concat(cls.getName()));
    }

    /**
     * Uses the state from the byte constructor's default branch: first is a once-only flag, second
     * maps each enumType to merged bytes, and third maps each key to an AtomicReference. That
     * reference holds either one PackageSnapshot or an array of them sorted by package name.
     */
    public void indexKeyset(ConfigMessage message, Set set, String enumType) {
        // getAndSet lets at most one call per holder register the listener, and only a call with a
        // non-empty set flips the flag; empty-set calls leave it false.
        if (!set.isEmpty() && !((AtomicBoolean) this.first).getAndSet(true)) {
            // Double-checked creation of the shared ObjectWrapper under its class lock. The
            // factory is inserted at index 0 so it comes ahead of listeners already registered.
            if (ObjectWrapper.instance == null) {
                synchronized (ObjectWrapper.class) {
                    if (ObjectWrapper.instance == null) {
                        ObjectWrapper.instance = new ObjectWrapper((byte) 0);
                    }
                }
            }
            ObjectWrapper b = ObjectWrapper.instance;
            PublicKeyFactory factory = new PublicKeyFactory((byte) 29);
            ((CopyOnWriteArrayList) b.listeners).add(0, factory);
        }
        // The message is serialized once, and the same array feeds the merge and every snapshot
        // created or updated below.
        byte[] bArrK = message.toByteArray();
        ((ConcurrentHashMap) this.second).compute(enumType, new SnapshotMerger(bArrK));
        entries:
        for (String str : (Set<String>) set) {
            // putIfAbsent returns null when this call installed a fresh reference holding a single
            // snapshot, and nothing more is needed for that key.
            AtomicReference atomicReference = (AtomicReference) ((ConcurrentHashMap) this.third)
                    .putIfAbsent(str, new AtomicReference<>(new PackageSnapshot(enumType, bArrK)));
            if (atomicReference != null) {
                // Each pass reads the current value, builds a replacement from it and tries to
                // swap it in; in-place updates leave with break and never swap.
                while (true) {
                    Object obj = atomicReference.get();
                    PackageSnapshot[] updated;
                    // A lone snapshot for the same package is updated in place. Otherwise the two
                    // become an array ordered by name, so an existing "b" plus a new "a" gives
                    // ["a", "b"].
                    if (obj instanceof PackageSnapshot) {
                        PackageSnapshot existing = (PackageSnapshot) obj;
                        if (enumType.equals(existing.packageName)) {
                            existing.update(bArrK);
                            break;
                        }
                        PackageSnapshot added = new PackageSnapshot(enumType, bArrK);
                        if (enumType.compareTo(existing.packageName) < 0) {
                            updated = new PackageSnapshot[]{added, existing};
                        } else {
                            updated = new PackageSnapshot[]{existing, added};
                        }
                    } else {
                        PackageSnapshot[] current = (PackageSnapshot[]) obj;
                        // Arrays.binarySearch calls each element's compareTo with the String key,
                        // so the array must stay sorted by package name for the search and
                        // insertion point to be right.
                        int iBinarySearch = Arrays.binarySearch(current, enumType);
                        if (iBinarySearch >= 0) {
                            current[iBinarySearch].update(bArrK);
                            break;
                        }
                        // ~result is the insertion point. With names ["a", "c"] and key "b", the
                        // search returns -2, i is 1, i3 is 1, "a" is copied to slot 0, "c" moves
                        // to slot 2 and the new entry fills slot 1. Key "d" gives i 2 and i3 0, so
                        // only copyOf is needed.
                        int i = ~iBinarySearch;
                        int length = current.length;
                        int i2 = length + 1;
                        int i3 = length - i;
                        if (i3 == 0) {
                            updated = Arrays.copyOf(current, i2);
                        } else {
                            updated = new PackageSnapshot[i2];
                            System.arraycopy(current, 0, updated, 0, i);
                            System.arraycopy(current, i, updated, i + 1, i3);
                        }
                        updated[i] = new PackageSnapshot(enumType, bArrK);
                    }
                    // Retry the swap while the value is unchanged; re-read it if another thread replaced it.
                    do {
                        // A successful swap jumps to the next key through the labelled continue; a
                        // failed swap whose value changed sends control back to rebuild from the
                        // fresh value.
                        if (atomicReference.compareAndSet(obj, updated)) {
                            continue entries;
                        }
                    } while (atomicReference.get() == obj);
                }
            }
        }
    }

    @Override
    public Object getFeature(Class cls) {
        return !cls.equals(RegistryExtension.class) ? null : cls.cast((DefaultRegistryExtension) this.third);
    }

    /**
     * Kind 20 prepares the CMAC parameters builder with empty sizes and a default variant, and
     * every other byte prepares the keyset index state used by indexKeyset.
     */
    public MultiHolder(byte b) {
        this.kind = b;
        switch (b) {
            case 20:
                this.first = null;
                this.second = null;
                this.third = VariantSet.CMAC_NO_PREFIX;
                break;
            default:
                this.first = new AtomicBoolean(false);
                new ConcurrentHashMap<>();
                this.second = new ConcurrentHashMap<>();
                new ConcurrentHashMap<>();
                this.third = new ConcurrentHashMap<>();
                break;
        }
    }

    /**
     * Kind 5 uses TaskWrapper nodes and other kinds use DocxImageCallback nodes. In both, second
     * and third start as the same sentinel, so head equals tail until the first append, and first
     * is the label that toString prints.
     */
    public MultiHolder(String str, byte b) {
        this.kind = b;
        switch (b) {
            case 5:
                TaskWrapper taskWrapper = new TaskWrapper((byte) 11);
                this.second = taskWrapper;
                this.third = taskWrapper;
                this.first = str;
                break;
            default:
                DocxImageCallback tj = new DocxImageCallback((byte) 28, false);
                this.second = tj;
                this.third = tj;
                this.first = str;
                break;
        }
    }

    public void setKeySize(int keyLength) throws InvalidAlgorithmParameterException {
        // Only 16 or 32 bytes pass, and the message reports bits, so 24 produces "Invalid key size
        // 192".
        if (keyLength != 16 && keyLength != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(keyLength * 8)));
        }
        this.first = Integer.valueOf(keyLength);
    }

    public void setTagSize(int tagSizeBytes) throws GeneralSecurityException {
        // Accepts 10 to 16 inclusive; 9 and 17 are rejected.
        if (tagSizeBytes < 10 || 16 < tagSizeBytes) {
            throw new GeneralSecurityException(StringFormatter.concat(tagSizeBytes, "Invalid tag size for AesCmacParameters: "));
        }
        this.second = Integer.valueOf(tagSizeBytes);
    }

    /**
     * Builds "<second>/<third>.pb" from the two providers set by the kind 15 constructor, so "dir"
     * and "pkg" give "dir/pkg.pb". The capacity adds 1 for the slash and 3 for ".pb".
     */
    public File getSnapshotFile() {
        String str = (String) ((Provider3) this.second).get();
        String str2 = (String) ((Provider3) this.third).get();
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 1 + String.valueOf(str2).length() + 3);
        sb.append(str);
        sb.append('/');
        sb.append(str2);
        sb.append(".pb");
        return new File(sb.toString());
    }

    /**
     * Uses kind 17 slots: first is the FlagStore, second provides the local snapshot path and
     * third is the package name. Order: readiness, override, shared-storage eligibility, shared
     * read, then the local file and defaults. Each exit carries its own status.
     */
    public FlagLoadResult loadFlagSnapshot() {
        String str = (String) this.third;
        FlagStore store = (FlagStore) this.first;
        if (!Preconditions2.isReady(store.context)) {
            FlagSnapshot defaults = FlagSnapshot.getDefaultInstance();
            SnapshotStatus status = new SnapshotStatus(3, 17, false);
            return new FlagLoadResult(defaults, status);
        }
        if (!StorageOverride.isActive()) {
            SharedStorageInfo info = store.config.sharedStorageInfo();
            ConfigMessage c1 = info.snapshot;
            StorageType fileType = StorageType.FILE;
            // The base name is the text before the first '#', so "pkg#sub" checks "pkg". A name
            // without '#' that contains '@' is reported and returns null, while "a@b#c" passes
            // with base "a@b".
            int indexOf = str.indexOf("#");
            String baseName;
            if (indexOf < 0) {
                if (str.contains("@")) {
                    ErrorReporter.report("Invalid package name: ".concat(str));
                    return null;
                }
                baseName = str;
            } else {
                baseName = str.substring(0, indexOf);
            }
            int reason;
            // Checks run outermost first: disabled gives 14, no file storage gives 3, an empty
            // snapshot gives 4, a non-empty allowlist missing the name gives 5, and a blocklisted
            // name gives 6. A name on both lists therefore yields 6; 0 alone proceeds to the read.
            if (info.enabled) {
                if (info.storageEnabled && info.storageTypes.contains(fileType)) {
                    if (c1.getSerializedSize() != 0) {
                        List allowed = info.allowedPackages;
                        if (!allowed.isEmpty() && !allowed.contains(baseName)) {
                            reason = 5;
                        } else if (info.blockedPackages.contains(baseName)) {
                            reason = 6;
                        } else {
                            reason = 0;
                        }
                    } else {
                        reason = 4;
                    }
                } else {
                    reason = 3;
                }
            } else {
                reason = 14;
            }
            SnapshotResult result;
            // The label lets the missing-application-info case leave early with a result and still
            // reach the common handling below.
            readShared: {
                if (reason != 0) {
                    SnapshotStatus skipped = new SnapshotStatus(reason, true);
                    result = new SnapshotResult(null, skipped);
                } else {
                    try {
                        String dataDir = info.dataDir;
                        // An empty configured data directory falls back to the application's own
                        // dataDir. If that is absent, the EMPTY snapshot is used instead.
                        if (dataDir.isEmpty()) {
                            OptionalValue appInfo = (OptionalValue) store.appInfoSupplier.get();
                            if (!appInfo.isPresent()) {
                                WorkIdFactory.log(Level.WARNING, store.logger(), null, "Unable to get GMS application info, using defaults.");
                                SharedSnapshot empty = SharedSnapshot.EMPTY;
                                SnapshotStatus unavailable = new SnapshotStatus(3, 7, false);
                                result = new SnapshotResult(empty, unavailable);
                                break readShared;
                            }
                            dataDir = ((ApplicationInfo) appInfo.get()).dataDir;
                        }
                        // A kind 15 holder supplies the file name, and the full path is dataDir,
                        // separator, directory, separator, file name. For example "/d", "flags"
                        // and "x/p.pb" give "/d/flags/x/p.pb".
                        MultiHolder fileLocator = new MultiHolder(c1, str);
                        String separator = File.separator;
                        String directory = info.directory;
                        String fileName = fileLocator.getSnapshotFile().toString();
                        int length = String.valueOf(dataDir).length() + String.valueOf(separator).length()
                                + String.valueOf(directory).length() + String.valueOf(separator).length() + fileName.length();
                        String path = new StringBuilder(length).append(dataDir).append(separator).append(directory).append(separator)
                                .append(fileName).toString();
                        // A missing file or a parse failure yields a null snapshot, so the local
                        // file is tried next. Any other exception yields the non-null EMPTY
                        // snapshot, which is returned directly.
                        try (InputStream stream = new FileInputStream(path)) {
                            SharedSnapshot sharedSnapshot = SharedSnapshot.from(StreamUtils.readAllBytes(stream));
                            SnapshotStatus found = new SnapshotStatus(5, 2, false);
                            result = new SnapshotResult(sharedSnapshot, found);
                        } catch (FileNotFoundException notFound) {
                            WorkIdFactory.log(Level.INFO, store.logger(), null, "Shared storage file not found for %s", str);
                            SnapshotStatus missing = new SnapshotStatus(8, false);
                            result = new SnapshotResult(null, missing);
                        } catch (SnapshotParseException parseError) {
                            WorkIdFactory.log(Level.SEVERE, store.logger(), parseError, "Failed to parse snapshot from shared storage for %s", str);
                            SnapshotStatus invalid = new SnapshotStatus(9, false);
                            result = new SnapshotResult(null, invalid);
                        }
                    } catch (Exception e) {
                        WorkIdFactory.log(Level.WARNING, store.logger(), e, "Failed to read shared file for %s", str);
                        SharedSnapshot empty = SharedSnapshot.EMPTY;
                        SnapshotStatus failed = new SnapshotStatus(3, 10, false);
                        result = new SnapshotResult(empty, failed);
                    }
                }
            }
            // Only statuses built for a skipped read set allowDefaults true; the missing-file and
            // parse-failure statuses set it false, and this flag decides the fallback's outcome.
            SnapshotStatus status = result.status;
            boolean allowDefaults = status.allowDefaults;
            SharedSnapshot shared = result.snapshot;
            if (shared != null) {
                return new FlagLoadResult(shared, status);
            }
            FlagLoadResult loaded;
            try {
                // The local file's status keeps the shared attempt's detail and allowDefaults, so
                // a later failure is still traced to the shared step.
                String snapshotPath = (String) ((Provider3) this.second).get();
                try (FileInputStream stream = new FileInputStream(snapshotPath)) {
                    ParseRegistry registry = ParseRegistry.INSTANCE;
                    int defaultSize = ParserDefaults.DEFAULT_SIZE;
                    FlagSnapshot snapshot = FlagSnapshot.parseFrom(stream, ParseRegistry.EMPTY_REGISTRY);
                    SnapshotStatus fileStatus = new SnapshotStatus(4, status.detail, allowDefaults);
                    loaded = new FlagLoadResult(snapshot, fileStatus);
                }
            } catch (IOException | RuntimeException e) {
                WorkIdFactory.log(Level.INFO, store.logger(), null, "Unable to retrieve flag snapshot for %s, using defaults.", str);
                // For example, with an allowlist miss (reason 5, allowDefaults true) and an
                // unreadable local file, the default FlagSnapshot comes back. After a parse
                // failure the EMPTY shared snapshot comes back instead.
                if (allowDefaults) {
                    FlagSnapshot defaults = FlagSnapshot.getDefaultInstance();
                    SnapshotStatus defaultStatus = new SnapshotStatus(3, 11, true);
                    loaded = new FlagLoadResult(defaults, defaultStatus);
                } else {
                    SharedSnapshot empty = SharedSnapshot.EMPTY;
                    SnapshotStatus emptyStatus = new SnapshotStatus(3, 16, false);
                    loaded = new FlagLoadResult(empty, emptyStatus);
                }
            }
            return loaded;
        }
        // An active override skips every storage read and returns defaults.
        FlagSnapshot defaults = FlagSnapshot.getDefaultInstance();
        SnapshotStatus overridden = new SnapshotStatus(3, 18, false);
        return new FlagLoadResult(defaults, overridden);
    }

    /**
     * Kind 4 keeps the BinderSession in second. A stub wrapping this holder and the callback is
     * sent as transaction 9, and a RemoteException goes to ErrorReporter2.handle instead of
     * reaching the caller.
     */
    public void registerListener(ListenerCallback f) {
        try {
            BinderSession binderSession = (BinderSession) this.second;
            ListenerStub stub = new ListenerStub(this, f);
            Parcel parcelZza = binderSession.obtainRequest();
            ParcelUtil.writeBinder(parcelZza, stub);
            binderSession.transactAndDiscard(9, parcelZza);
        } catch (RemoteException e) {
            ErrorReporter2.handle(e);
        }
    }

    public boolean usesFileStorage() {
        StorageSettings settings = ((FlagStore) this.first).config.storageSettings();
        // True only when storage is enabled and FILE is among its types.
        return settings.getEnabled() && settings.getStorageTypes().contains(StorageType.FILE);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // For kind 12, obj is the client and obj2 the TaskCompletionSource the callback completes.
        // Other kinds write the string and then the response stub as transaction 28, with no
        // catch, so any exception reaches the caller.
        switch (this.kind) {
            case 12:
                {
                    TaskScheduler c = (TaskScheduler) this.first;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                    ApiClient client = (MessageApiClient) obj;
                    String request = (String) this.second;
                    byte[] bArr = (byte[]) this.third;
                    try {
                        Text text = new Text(c, taskCompletionSource, (byte) 24);
                        MessageService service = (MessageService) client.getService();
                        CallbackStub stub = new CallbackStub(text, (byte) 2);
                        service.getClass();
                        // The parcel order is interface token, callback binder, request, fixed
                        // path, then payload, so the receiving side must read in this order.
                        Parcel parcelObtain = Parcel.obtain();
                        parcelObtain.writeInterfaceToken(service.descriptor);
                        ParcelCompat.writeBinder(parcelObtain, stub);
                        parcelObtain.writeString(request);
                        parcelObtain.writeString("/journey/watch/v1/profile-changed");
                        parcelObtain.writeByteArray(bArr);
                        service.transact(12, parcelObtain);
                    } catch (RemoteException e) {
                        // A failed transaction completes the task with the exception, so callers
                        // see the failure through the task rather than a thrown error.
                        taskCompletionSource.setException(e);
                    }
                    return;
                }
            default:
                {
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                    RemoteApiService service = (RemoteApiService) ((RemoteApiClient) obj).getService();
                    ResponseStub stub = new ResponseStub((ResponseHandler) this.first, (ResponseListener) this.third);
                    String str = (String) this.second;
                    Parcel parcelZza = service.obtainData();
                    parcelZza.writeString(str);
                    ParcelCodec.writeBinder(parcelZza, stub);
                    service.transactData(28, parcelZza);
                    return;
                }
        }
    }

    /**
     * Kind 18 stores unmodifiable copies, so later edits to the caller's maps do not reach this
     * holder. second is the lookup map for wrapPrimitive, and third serves getFeature.
     */
    public MultiHolder(HashMap map, HashMap map2, HashMap map3, DefaultRegistryExtension extension) {
        this.kind = (byte) 18;
        Collections.unmodifiableMap(new HashMap(map));
        this.first = Collections.unmodifiableMap(new HashMap(map2));
        this.second = Collections.unmodifiableMap(new HashMap(map3));
        this.third = extension;
    }

    /**
     * Kind 17 for loadFlagSnapshot: second is a LazyValue over the store and name, passed through
     * AnimatedFloat.toSerializable and read there as a Provider3.
     */
    public MultiHolder(FlagStore c, String str) {
        this.kind = (byte) 17;
        this.first = c;
        this.third = str;
        this.second = AnimatedFloat.toSerializable(new LazyValue(c, str, (byte) 2));
    }

    /**
     * Kind 15 for getSnapshotFile: first is set to Sentinels.UNSET before the two LazyValues are
     * created, and both of them receive this holder.
     */
    public MultiHolder(ConfigMessage message, String str) {
        this.kind = (byte) 15;
        this.first = Sentinels.UNSET;
        this.second = AnimatedFloat.toSerializable(new LazyValue(this, message, (byte) 1));
        this.third = AnimatedFloat.toSerializable(new LazyValue(this, str, (byte) 0));
    }

    public static MultiHolder createFromPrintableKey(String str, EncodingSpec spec, KeyContext context) throws GeneralSecurityException {
        Charset charset = KeyCharsets.CHARSET;
        byte[] bytes = new byte[str.length()];
        for (int i = 0; i < str.length(); i++) {
            char cCharAt = str.charAt(i);
            // Only characters from '!' to '~' pass, so a space or any non-ASCII character in "ab
            // c" or similar stops the call with GeneralSecurityException. An empty string passes
            // the loop.
            if (cCharAt < '!' || cCharAt > '~') {
                throw new GeneralSecurityException("Not a printable ASCII character: " + cCharAt);
            }
            bytes[i] = (byte) cCharAt;
        }
        ImmutableBytes.of(bytes);
        return new MultiHolder(context, str, spec, (byte) 6);
    }

    @Override
    public String toString() {
        // Kind 2 prints "label{name=value, value}", where nodes without a name print only the
        // value. Kind 5 prints values only. Other kinds use Object.toString.
        switch (this.kind) {
            case 2:
                {
                    StringBuilder sb = new StringBuilder(32);
                    sb.append((String) this.first);
                    sb.append('{');
                    DocxImageCallback d = (DocxImageCallback) ((DocxImageCallback) this.second).next;
                    String str = "";
                    while (d != null) {
                        Object obj = d.value;
                        sb.append(str);
                        String str2 = (String) d.name;
                        if (str2 != null) {
                            sb.append(str2);
                            sb.append('=');
                        }
                        if (obj != null && obj.getClass().isArray()) {
                            // Wrapping the array in an Object[] lets deepToString handle primitive
                            // and nested arrays. Trimming the outer brackets turns "[[1, 2]]" into
                            // "[1, 2]", so "P" with x=int[]{1,2} prints "P{x=[1, 2]}".
                            String string2 = Arrays.deepToString(new Object[]{obj});
                            sb.append(string2, 1, string2.length() - 1);
                        } else {
                            sb.append(obj);
                        }
                        d = (DocxImageCallback) d.next;
                        str = ", ";
                    }
                    sb.append('}');
                    return sb.toString();
                }
            case 5:
                {
                    StringBuilder sb2 = new StringBuilder(32);
                    sb2.append((String) this.first);
                    sb2.append('{');
                    TaskWrapper c = (TaskWrapper) ((TaskWrapper) this.second).next;
                    String str3 = "";
                    while (c != null) {
                        Object b = c.value;
                        sb2.append(str3);
                        if (b != null && b.getClass().isArray()) {
                            String string3 = Arrays.deepToString(new Object[]{b});
                            sb2.append(string3, 1, string3.length() - 1);
                        } else {
                            sb2.append(b);
                        }
                        c = (TaskWrapper) c.next;
                        str3 = ", ";
                    }
                    sb2.append('}');
                    return sb2.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Leaves all three slots null with the given kind.
     */
    public MultiHolder(byte b, boolean z) {
        this.kind = b;
        this.first = null;
        this.second = null;
        this.third = null;
    }

    /**
     * Kind 4 for registerListener; the MapBinder goes through checkNotNull before it is stored in
     * first.
     */
    public MultiHolder(MapBinder c, BinderSession b) {
        this.kind = (byte) 4;
        this.second = b;
        AnimatedFloat.checkNotNull(c);
        this.first = c;
    }

    /**
     * Kind 1 holder whose onSuccess default branch builds and sends the profile change.
     */
    public MultiHolder(AuthClient d, UserProfileChangeRequest c, UserInfoHelper b) {
        this.kind = (byte) 1;
        this.first = c;
        this.second = b;
        this.third = d;
    }

    /**
     * Stores the three values as given under the supplied kind; createFromPrintableKey uses it
     * with kind 6.
     */
    public MultiHolder(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
