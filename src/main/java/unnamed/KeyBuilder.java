/*
 * Serves as a single multi-purpose object whose `kind` byte decides what the four untyped slots
 * `first` to `fourth` hold and which methods apply. One group of methods validates crypto settings
 * and builds parameter or key objects (AES-GCM, AES-EAX, HMAC, HPKE, AES-CTR-HMAC). Another group
 * forms a chain of script variable scopes that share an `Interpreter` and look names up through
 * parent links. Further groups schedule timed messages on a main-thread `Handler` with pause and
 * resume, post cancelable delayed tasks, bridge action-mode callbacks, compute per-component
 * animation vectors, forward auth results to callbacks, and refresh `ViewPager2` accessibility
 * page actions. Each method casts the slots to the types its own constructor stored, so calling a
 * method on an instance built for another kind fails with a `ClassCastException`.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.firebase_auth_api.zzalh;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.internal.zzap;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Each instance plays one role at a time. Methods do not check `kind` before casting the slots, so
 * the caller must pair each method with the matching constructor.
 */
public final class KeyBuilder implements VectorizedSpec, ResultCallback {
    /**
     * Shared instance created on the first `getInstance` call. It uses kind 2, which reaches the
     * default branch of the byte constructor.
     */
    public static KeyBuilder instance;
    public byte kind;
    /**
     * Slot meanings per role: for a scope, `first` is the parent and `third` holds the variables;
     * for builders, the slots hold sizes or components in build order; for the message scheduler,
     * `first` is the lock, `second` the handler, `third` the current message and `fourth` the
     * queued one.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Builders (kinds 15, 16 and 20) start with only their variant set. Sizes stay null until the
     * setters fill them, and the build methods reject a null size.
     */
    public KeyBuilder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.first = new ArrayBackedMap(0);
                this.second = new SparseArray<>();
                this.third = new KeyedArray(null);
                this.fourth = new ArrayBackedMap(0);
                return;
            case 13:
                this.first = null;
                this.second = null;
                this.third = null;
                this.fourth = null;
                return;
            case 14:
                {
                    // Kind 14 builds a script runtime. `third` is a root scope with no parent,
                    // `second` is a child scope of that root, and both share the interpreter held
                    // in `first`.
                    Interpreter interpreter = new Interpreter((byte) 11);
                    this.first = interpreter;
                    KeyBuilder scope = new KeyBuilder((KeyBuilder) null, interpreter);
                    this.third = scope;
                    this.second = scope.copy();
                    CacheHolder cacheHolder = new CacheHolder((byte) 1);
                    this.fourth = cacheHolder;
                    // Registered in the root scope, so the child scope in `second` finds `require`
                    // through its parent lookup.
                    scope.setVariable("require", new RequireFunction(cacheHolder));
                    PlatformModule platform = PlatformModule.INSTANCE;
                    // `require` resolves this name from the cache before any user module is
                    // loaded.
                    cacheHolder.cache.put("internal.platform", platform);
                    // Starts at 0 in the root. A later `setVariable` on a child scope updates this
                    // root entry rather than shadowing it.
                    scope.setVariable("runtime.counter", new NumberValue(0.0));
                    return;
                }
            case 15:
                this.first = null;
                this.second = null;
                this.third = null;
                this.fourth = AesVariant.DEFAULT;
                return;
            case 16:
                this.first = null;
                this.second = null;
                this.third = null;
                this.fourth = KeyFormat.DEFAULT_EAX;
                return;
            case 19:
                this.first = new HashMap<>();
                this.second = new HashMap<>();
                this.third = new HashMap<>();
                this.fourth = new HashMap<>();
                return;
            case 20:
                this.first = null;
                this.second = null;
                this.third = null;
                this.fourth = KeyFormat.DEFAULT_HMAC;
                return;
            default:
                // Lock object and main-thread handler for pending messages
                this.first = new Object();
                // Callback messages posted by `scheduleMessage` arrive on the main looper. `first`
                // is the lock that `pause` and `resume` hold.
                this.second = new Handler(Looper.getMainLooper(), new MessageCallback(this, (byte) 1));
                return;
        }
    }

    /**
     * No locking here, so the first calls from two threads could each create an instance. The last
     * assignment wins.
     */
    public static KeyBuilder getInstance() {
        KeyBuilder current = instance;
        if (current == null) {
            current = new KeyBuilder((byte) 2);
            instance = current;
        }
        return current;
    }

    /**
     * Only kinds 15 and 16 restrict the value to 16, 24 or 32 bytes; for example, 20 throws there.
     * Other kinds store any value, and the HMAC builder checks its minimum later, at build time.
     */
    public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        switch (kind) {
            case 15:
                if (keySize != 16 && keySize != 24 && keySize != 32) {
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                            Integer.valueOf(keySize)));
                }
                this.first = keySize;
                return;
            case 16:
                if (keySize != 16 && keySize != 24 && keySize != 32) {
                    throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                            Integer.valueOf(keySize)));
                }
                this.first = keySize;
                return;
            default:
                this.first = keySize;
                return;
        }
    }

    /**
     * The child gets this scope as its parent and reuses the interpreter in `second`. Its variable
     * and protected-name maps start empty.
     */
    public KeyBuilder copy() {
        return new KeyBuilder(this, (Interpreter) this.second);
    }

    /**
     * Sets a 16-byte tag for every kind. The two branches store the same value.
     */
    public void setTagSize() {
        switch (kind) {
            case 15:
                this.third = 16;
                return;
            default:
                this.third = 16;
                return;
        }
    }

    /**
     * Stores the IV size without checks. `setIvSizeChecked` is the variant that limits it to 12 or
     * 16.
     */
    public void setIvSize(int ivSize) {
        this.second = ivSize;
    }

    /**
     * Checks this scope's map in `third`, then recurses through `first` up to the root, which has
     * a null parent.
     */
    public boolean hasVariable(String name) {
        if (((HashMap) this.third).containsKey(name)) {
            return true;
        }
        KeyBuilder parent = (KeyBuilder) this.first;
        if (parent != null) {
            return parent.hasVariable(name);
        }
        return false;
    }

    /**
     * Checks run in this order: parameters, both keys, AES size, HMAC size, ID consistency,
     * variant. For example, parameters with `aesKeySize` 16 and a 32-byte AES key stop at "AES key
     * size mismatch".
     */
    public AesCtrHmacKey buildAesCtrHmacParams() {
        AesCtrHmacSpec parameters = (AesCtrHmacSpec) this.first;
        if (parameters != null) {
            ClassLoaderHolder aesKey = (ClassLoaderHolder) this.second;
            if (aesKey != null) {
                ClassLoaderHolder hmacKey = (ClassLoaderHolder) this.third;
                if (hmacKey != null) {
                    if (parameters.aesKeySize == ((KeyMaterial) aesKey.value).bytes.length) {
                        if (parameters.hmacKeySize == ((KeyMaterial) hmacKey.value).bytes.length) {
                            // Together with the next check, this keeps `fourth` (the ID) non-null
                            // exactly when the parameters require an ID.
                            if (parameters.hasIdRequirement() && (Integer) this.fourth == null) {
                                ErrorThrower.throwGeneralSecurity("Cannot create key without ID requirement with parameters with ID requirement");
                                return null;
                            }
                            if (!((AesCtrHmacSpec) this.first).hasIdRequirement() && (Integer) this.fourth != null) {
                                ErrorThrower.throwGeneralSecurity("Cannot create key with ID requirement with parameters without ID requirement");
                                return null;
                            }
                            OutputVariant variant = ((AesCtrHmacSpec) this.first).variant;
                            KeyMaterial outputPrefix;
                            // NONE uses the fixed `NO_ID` prefix. PREFIXED and LEGACY derive the
                            // prefix from the ID in `fourth`, which the checks above ensure is
                            // present for those variants.
                            if (variant == OutputVariant.NONE) {
                                outputPrefix = KeyFormats.NO_ID;
                            } else if (variant == OutputVariant.PREFIXED) {
                                outputPrefix = KeyFormats.withIdRequirement((Integer) this.fourth);
                            } else {
                                if (variant != OutputVariant.LEGACY) {
                                    CacheUpdater.throwIllegalState("Unknown AesCtrHmacAeadParameters.Variant: ".concat(String.valueOf(variant)));
                                    return null;
                                }
                                outputPrefix = KeyFormats.withLegacyPrefix((Integer) this.fourth);
                            }
                            return new AesCtrHmacKey((AesCtrHmacSpec) this.first, (ClassLoaderHolder) this.second, (ClassLoaderHolder) this.third, outputPrefix, (Integer) this.fourth);
                        }
                        ErrorThrower.throwGeneralSecurity("HMAC key size mismatch");
                        return null;
                    }
                    ErrorThrower.throwGeneralSecurity("AES key size mismatch");
                    return null;
                }
            }
            // Reached when either key in `second` or `third` is null.
            ErrorThrower.throwGeneralSecurity("Cannot build without key material");
            return null;
        }
        ErrorThrower.throwGeneralSecurity("Cannot build without parameters");
        return null;
    }

    /**
     * Requires key, IV and tag sizes to all be set. The result is built from key size, IV size and
     * the variant in `fourth`.
     */
    public AesGcmParameters buildAesGcmParams() {
        Integer keySize = (Integer) this.first;
        if (keySize != null) {
            if ((Integer) this.second != null) {
                if ((Integer) this.third != null) {
                    int keySizeValue = keySize;
                    int ivSizeValue = (Integer) this.second;
                    AesVariant variant = (AesVariant) this.fourth;
                    return new AesGcmParameters(keySizeValue, ivSizeValue, variant);
                }
                ErrorThrower.throwGeneralSecurity("Tag size is not set");
                return null;
            }
            ErrorThrower.throwGeneralSecurity("IV size is not set");
            return null;
        }
        ErrorThrower.throwGeneralSecurity("Key size is not set");
        return null;
    }

    /**
     * Requires all three sizes, then builds from the key size and the variant alone.
     */
    public AesEaxParameters buildAesEaxParams() {
        Integer keySize = (Integer) this.first;
        if (keySize != null) {
            if ((Integer) this.second != null) {
                if ((Integer) this.third != null) {
                    int keySizeValue = keySize;
                    KeyFormat variant = (KeyFormat) this.fourth;
                    return new AesEaxParameters(keySizeValue, variant);
                }
                ErrorThrower.throwGeneralSecurity("Tag size is not set");
                return null;
            }
            ErrorThrower.throwGeneralSecurity("IV size is not set");
            return null;
        }
        ErrorThrower.throwGeneralSecurity("Key size is not set");
        return null;
    }

    /**
     * Each of KEM, KDF, AEAD and variant must be set, checked in that order. The first missing one
     * names itself in the error.
     */
    public HpkeParameters buildHpkeParams() {
        HpkeKem kem = (HpkeKem) this.first;
        if (kem != null) {
            HpkeKdf kdf = (HpkeKdf) this.second;
            if (kdf != null) {
                HpkeAead aead = (HpkeAead) this.third;
                if (aead != null) {
                    MetadataKey variant = (MetadataKey) this.fourth;
                    if (variant != null) {
                        // An X-Wing KEM is accepted only with `HKDF_SHA256`. Any other KEM accepts
                        // every KDF.
                        if (kem != HpkeKem.X_WING || kdf == HpkeKdf.HKDF_SHA256) {
                            return new HpkeParameters(kem, kdf, aead, variant);
                        }
                        ErrorThrower.throwGeneralSecurity("Only SHA256 KDF is supported with X-Wing KEM");
                        return null;
                    }
                    ErrorThrower.throwGeneralSecurity("HPKE variant is not set");
                    return null;
                }
                ErrorThrower.throwGeneralSecurity("HPKE AEAD parameter is not set");
                return null;
            }
            ErrorThrower.throwGeneralSecurity("HPKE KDF parameter is not set");
            return null;
        }
        ErrorThrower.throwGeneralSecurity("HPKE KEM parameter is not set");
        return null;
    }

    /**
     * The key must be at least 16 bytes, and the tag at least 10 bytes and at most the digest
     * length: SHA1 20, SHA224 28, SHA256 32, SHA384 48, SHA512 64. For example, SHA256 with tag 33
     * throws, while tag 32 passes.
     */
    public HmacParameters buildHmacParams() throws GeneralSecurityException {
        Integer keySize = (Integer) this.first;
        if (keySize != null) {
            if ((Integer) this.second != null) {
                if ((HashAlgorithm) this.third != null) {
                    if (keySize.intValue() < 16) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes",
                                (Integer) this.first));
                    }
                    Integer tagSize = (Integer) this.second;
                    int tagSizeValue = tagSize;
                    HashAlgorithm hashType = (HashAlgorithm) this.third;
                    if (tagSizeValue < 10) {
                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes",
                                tagSize));
                    }
                    if (hashType == HashAlgorithm.sha1) {
                        if (tagSizeValue > 20) {
                            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1",
                                    tagSize));
                        }
                    } else if (hashType == HashAlgorithm.sha224) {
                        if (tagSizeValue > 28) {
                            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224",
                                    tagSize));
                        }
                    } else if (hashType == HashAlgorithm.sha256) {
                        if (tagSizeValue > 32) {
                            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256",
                                    tagSize));
                        }
                    } else if (hashType == HashAlgorithm.sha384) {
                        if (tagSizeValue > 48) {
                            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384",
                                    tagSize));
                        }
                    } else {
                        // Any hash value outside the five handled ones ends here, before any tag
                        // size check.
                        if (hashType != HashAlgorithm.sha512) {
                            ErrorThrower.throwGeneralSecurity("unknown hash type; must be SHA256, SHA384 or SHA512");
                            return null;
                        }
                        if (tagSizeValue > 64) {
                            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512",
                                    tagSize));
                        }
                    }
                    // `fourth` holds the variant, which defaults to `DEFAULT_HMAC` for kind 20.
                    return new HmacParameters((Integer) this.first, (Integer) this.second, (KeyFormat) this.fourth, (HashAlgorithm) this.third);
                }
                ErrorThrower.throwGeneralSecurity("hash type is not set");
                return null;
            }
            ErrorThrower.throwGeneralSecurity("tag size is not set");
            return null;
        }
        ErrorThrower.throwGeneralSecurity("key size is not set");
        return null;
    }

    /**
     * Assignment goes to the nearest scope that already defines the name. A name only an ancestor
     * has is updated there, not shadowed. A name in `fourth` is ignored silently, and a null value
     * removes the entry.
     */
    public void setVariable(String name, EvalValue value) {
        HashMap variables = (HashMap) this.third;
        if (!variables.containsKey(name)) {
            KeyBuilder parent = (KeyBuilder) this.first;
            if (parent != null && parent.hasVariable(name)) {
                parent.setVariable(name, value);
                return;
            }
        }
        // The check comes after the parent lookup, so each scope applies its own protected names
        // when the parent handles the write.
        if (((HashMap) this.fourth).containsKey(name)) {
            return;
        }
        if (value == null) {
            variables.remove(name);
            return;
        }
        variables.put(name, value);
    }

    /**
     * Always writes into this scope, shadowing any parent entry, but still skips names listed in
     * `fourth`.
     */
    public void setLocalVariable(String name, EvalValue value) {
        if (((HashMap) this.fourth).containsKey(name)) {
            return;
        }
        HashMap variables = (HashMap) this.third;
        if (value == null) {
            variables.remove(name);
            return;
        }
        variables.put(name, value);
    }

    /**
     * Walks the parent chain. If no scope defines the name, it raises "<name> is not defined"
     * through `ScriptErrors`; the null return follows that call.
     */
    public EvalValue getVariable(String name) {
        HashMap variables = (HashMap) this.third;
        if (variables.containsKey(name)) {
            return (EvalValue) variables.get(name);
        }
        KeyBuilder parent = (KeyBuilder) this.first;
        if (parent != null) {
            return parent.getVariable(name);
        }
        ScriptErrors.raise(TextUtil.join(name, " is not defined"));
        return null;
    }

    @Override
    public long durationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        int size = initialValue.size();
        long duration = 0L;
        for (int i = 0; i < size; i++) {
            duration = Math.max(duration, ((SpecList) this.first).get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
        }
        return duration;
    }

    /**
     * The null check on `task` runs first, through `getClass()`. The map removal runs under the
     * lock in `third`, shared with `postCancelable`, while the handler removal runs outside it.
     */
    public void cancel(TaskKey task) {
        task.getClass();
        Runnable runnable;
        synchronized (this.third) {
            runnable = (Runnable) ((LinkedHashMap) this.fourth).remove(task);
        }
        if (runnable != null) {
            ((Handler) ((HandlerHolder) this.first).handler).removeCallbacks(runnable);
        }
    }

    /**
     * While the owner is still returned by `ownerRef`, the pending timeout for this message is
     * dropped and message 1 is sent to `MessageHub`, with `event` as arg1 and the owner's token.
     * It returns false once the owner is gone.
     */
    public boolean dispatchMessage(PendingMessage message, int event) {
        Owner owner = (Owner) message.ownerRef.get();
        if (owner != null) {
            ((Handler) this.second).removeCallbacksAndMessages(message);
            Handler handler = MessageHub.handler;
            handler.sendMessage(handler.obtainMessage(1, event, 0, owner.token));
            return true;
        }
        return false;
    }

    /**
     * Finds a wrapper by identity of `host` with a linear scan, skipping null entries. On a miss
     * it creates one and appends it, so each host gets one wrapper reused on later calls.
     */
    public ActionModeWrapper wrapperFor(ActionHost host) {
        ArrayList wrappers = (ArrayList) this.third;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) wrappers.get(i);
            if (wrapper != null && wrapper.host == host) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) this.second, host);
        wrappers.add(wrapper);
        return wrapper;
    }

    /**
     * False when no message is current or `owner` is null. Otherwise it compares by identity, not
     * `equals`.
     */
    public boolean isCurrentOwner(Owner owner) {
        PendingMessage current = (PendingMessage) this.third;
        return current != null && owner != null && current.ownerRef.get() == owner;
    }

    /**
     * Reuses the cached wrapper for `host`, but wraps the menu item anew on every call.
     */
    public boolean onActionItemClicked2(ActionHost host, MenuItem item) {
        return ((ActionMode.Callback) this.first).onActionItemClicked(wrapperFor(host), new MenuItemWrapper((Context) this.second, (NativeMenuItem) item));
    }

    @Override
    public void onSuccess(PathBuilder response) {
        switch (this.kind) {
            case 11:
                {
                    String token = ((zzalh) response).b;
                    String argument = (String) this.second;
                    EmailAuthCredential credential = (EmailAuthCredential) this.first;
                    EmailCredentialRequest request = new EmailCredentialRequest(credential, token, argument);
                    VerificationCallbacks callbacks = (VerificationCallbacks) this.third;
                    ((ClassLoaderHolder) this.fourth).send(request, callbacks);
                    return;
                }
            default:
                {
                    String token = ((zzalh) response).b;
                    String primary = (String) this.first;
                    String secondary = (String) this.second;
                    AuthRequestBody body = new AuthRequestBody(token, primary, secondary, (byte) 1);
                    VerificationCallbacks callbacks = (VerificationCallbacks) this.third;
                    ApiClient client = (ApiClient) ((ClassLoaderHolder) this.fourth).value;
                    // This instance and the callbacks in `third` go into the task wrapper that
                    // `NetworkUtils.post` receives.
                    TaskWrapper task = new TaskWrapper(this, callbacks, false, (byte) 6);
                    ServiceConfig config = client.config;
                    NetworkUtils.post(config.buildUrl("/accounts/mfaEnrollment:withdraw", client.options), body, task, new EmptyResponseHandler(), (ResponseSerializer) config.serializer);
                    return;
                }
        }
    }

    @Override
    public VectorValue velocityVector(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        VectorValue endVelocity = (VectorValue) this.fourth;
        if (endVelocity == null) {
            endVelocity = initialVelocity.newInstance();
            this.fourth = endVelocity;
        }
        int size = endVelocity.size();
        int i = 0;
        VectorValue current;
        while (true) {
            current = (VectorValue) this.fourth;
            if (i >= size) {
                break;
            }
            // `fourth` was assigned just above, so these null checks only fire if the slot is
            // cleared between calls.
            if (current == null) {
                LateinitErrors.throwUninitialized("endVelocityVector");
                throw null;
            }
            current.set(((SpecList) this.first).get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
            i++;
        }
        if (current == null) {
            LateinitErrors.throwUninitialized("endVelocityVector");
            throw null;
        }
        return current;
    }

    /**
     * Menus are cached per `menuKey` in `fourth`. A repeated key reuses its `MenuWrapper` instead
     * of creating a new one.
     */
    public boolean onCreateActionMode(ActionHost host, MenuKey menuKey) {
        ActionMode.Callback callback = (ActionMode.Callback) this.first;
        ActionModeWrapper wrapper = wrapperFor(host);
        SimpleMap menus = (SimpleMap) this.fourth;
        Menu menu = (Menu) menus.get(menuKey);
        if (menu == null) {
            menu = new MenuWrapper((Context) this.second, menuKey);
            menus.put(menuKey, menu);
        }
        return callback.onCreateActionMode(wrapper, menu);
    }

    /**
     * Runs under the lock in `first` and only for the current owner. Repeated pauses are harmless,
     * because the `paused` flag stops a second removal.
     */
    public void pause(Owner owner) {
        synchronized (this.first) {
            if (isCurrentOwner(owner)) {
                PendingMessage current = (PendingMessage) this.third;
                if (!current.paused) {
                    current.paused = true;
                    ((Handler) this.second).removeCallbacksAndMessages(current);
                }
            }
        }
    }

    /**
     * Reschedules with the message's full duration through `scheduleMessage`, so the timeout
     * restarts from the beginning rather than from the time left.
     */
    public void resume(Owner owner) {
        synchronized (this.first) {
            if (isCurrentOwner(owner)) {
                PendingMessage current = (PendingMessage) this.third;
                if (current.paused) {
                    current.paused = false;
                    scheduleMessage(current);
                }
            }
        }
    }

    /**
     * Resolves the delay from `message.duration`: -1 gives 1500 ms, other non-positive values such
     * as 0 or -3 give 2750 ms, and positive values are used as milliseconds.
     */
    public void scheduleMessage(PendingMessage message) {
        Handler handler = (Handler) this.second;
        int duration = message.duration;
        // A duration of -2 schedules no timeout
        if (duration == -2) {
            return;
        }
        // Non-positive durations fall back to the short or long default delay
        if (duration <= 0) {
            if (duration == -1) {
                duration = 1500;
            } else {
                duration = 2750;
            }
        }
        // Removing earlier messages first leaves at most one pending timeout per message object.
        handler.removeCallbacksAndMessages(message);
        // `what` is 0 and the object is the message, which the handler's `MessageCallback`
        // receives.
        handler.sendMessageDelayed(Message.obtain(handler, 0, message), duration);
    }

    @Override
    public VectorValue velocityFromNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        VectorValue velocity = (VectorValue) this.third;
        if (velocity == null) {
            velocity = initialVelocity.newInstance();
            this.third = velocity;
        }
        int size = velocity.size();
        int i = 0;
        VectorValue current;
        while (true) {
            current = (VectorValue) this.third;
            if (i >= size) {
                break;
            }
            if (current == null) {
                LateinitErrors.throwUninitialized("velocityVector");
                throw null;
            }
            current.set(((SpecList) this.first).get(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
            i++;
        }
        if (current == null) {
            LateinitErrors.throwUninitialized("velocityVector");
            throw null;
        }
        return current;
    }

    /**
     * Promotes the queued message in `fourth` to current in `third` and clears the queue. If the
     * owner is still present, `MessageHub` is told with `what` 0; if the owner is gone, current is
     * cleared, and no further queued message is tried.
     */
    public void flushPending() {
        PendingMessage next = (PendingMessage) this.fourth;
        if (next != null) {
            this.third = next;
            this.fourth = null;
            Owner owner = (Owner) next.ownerRef.get();
            if (owner != null) {
                Handler handler = MessageHub.handler;
                handler.sendMessage(handler.obtainMessage(0, owner.token));
                return;
            }
            this.third = null;
        }
    }

    /**
     * The null check on `task` comes first. Storing the runnable under the lock in `third` lets
     * `cancel` find it and remove it from the handler.
     */
    public void postCancelable(TaskKey task) {
        task.getClass();
        CancelRunnable runnable = new CancelRunnable(this, task, (byte) 17);
        synchronized (this.third) {
            ((LinkedHashMap) this.fourth).put(task, runnable);
        }
        // Runs after 90 minutes unless cancelled first
        ((Handler) ((HandlerHolder) this.first).handler).postDelayed(runnable, 5400000L);
    }

    /**
     * Clears the page-left, page-right, page-up and page-down actions, then re-adds only those
     * that apply. Actions are added only when an adapter exists, it has items and field `R` is
     * true.
     */
    public void updatePageButtons() {
        ScrollListener backwardCommand = (ScrollListener) this.second;
        FirebaseUser2 forwardCommand = (FirebaseUser2) this.first;
        ViewPager2 viewPager = (ViewPager2) this.fourth;
        int previousAction = android.R.id.accessibilityActionPageLeft;
        ViewUtils.clearAccessibility(viewPager, android.R.id.accessibilityActionPageLeft);
        ViewUtils.resetAccessibility(viewPager, 0);
        ViewUtils.clearAccessibility(viewPager, android.R.id.accessibilityActionPageRight);
        ViewUtils.resetAccessibility(viewPager, 0);
        ViewUtils.clearAccessibility(viewPager, android.R.id.accessibilityActionPageUp);
        ViewUtils.resetAccessibility(viewPager, 0);
        ViewUtils.clearAccessibility(viewPager, android.R.id.accessibilityActionPageDown);
        ViewUtils.resetAccessibility(viewPager, 0);
        if (viewPager.getAdapter() != null) {
            int itemCount = viewPager.getAdapter().a();
            if (itemCount != 0 && viewPager.R) {
                if (viewPager.getOrientation() == 0) {
                    // Reads the layout direction; a value of 1 is right-to-left.
                    boolean rtl = viewPager.i.b.getLayoutDirection() == 1;
                    // In right-to-left layouts the directions swap: forward becomes page-left and
                    // backward becomes page-right.
                    int nextAction = rtl ? android.R.id.accessibilityActionPageLeft
                            : android.R.id.accessibilityActionPageRight;
                    if (rtl) {
                        previousAction = android.R.id.accessibilityActionPageRight;
                    }
                    // Field `d` is compared with the item bounds. With 5 items, `d` 0 adds only
                    // the forward action, `d` 4 only the backward action, and `d` 2 both.
                    if (viewPager.d < itemCount - 1) {
                        ViewUtils.setAccessibilityAction(viewPager, new AccessibilityActionInfo(nextAction, null), forwardCommand);
                    }
                    if (viewPager.d > 0) {
                        ViewUtils.setAccessibilityAction(viewPager, new AccessibilityActionInfo(previousAction, null), backwardCommand);
                        return;
                    }
                } else {
                    // Vertical pagers use page-down for forward and page-up for backward, with the
                    // same bounds checks.
                    if (viewPager.d < itemCount - 1) {
                        ViewUtils.setAccessibilityAction(viewPager, new AccessibilityActionInfo(android.R.id.accessibilityActionPageDown, null), forwardCommand);
                    }
                    if (viewPager.d > 0) {
                        ViewUtils.setAccessibilityAction(viewPager, new AccessibilityActionInfo(android.R.id.accessibilityActionPageUp, null), backwardCommand);
                    }
                }
            }
        }
    }

    @Override
    public VectorValue valueFromNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        VectorValue value = (VectorValue) this.second;
        if (value == null) {
            value = initialValue.newInstance();
            this.second = value;
        }
        int size = value.size();
        int i = 0;
        VectorValue current;
        while (true) {
            current = (VectorValue) this.second;
            if (i >= size) {
                break;
            }
            if (current == null) {
                LateinitErrors.throwUninitialized("valueVector");
                throw null;
            }
            current.set(((SpecList) this.first).get(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)), i);
            i++;
        }
        if (current == null) {
            LateinitErrors.throwUninitialized("valueVector");
            throw null;
        }
        return current;
    }

    /**
     * Converts each statement, checks the scope in `third`, and evaluates function values or call
     * nodes in `context`. The last result is returned; an empty array returns `UNDEFINED`.
     */
    public EvalValue evaluateStatements(KeyBuilder context, StatementNode... statements) {
        EvalValue result = EvalValue.UNDEFINED;
        for (StatementNode statement : statements) {
            result = ChartImageUtils.toEvalValue(statement);
            ContextChecks.check((KeyBuilder) this.third);
            if (result instanceof FunctionValue || result instanceof FunctionCallNode) {
                result = ((Interpreter) this.first).evaluateIn(context, result);
            }
        }
        return result;
    }

    /**
     * Evaluates in this scope, so name lookups start here and continue up through the parents.
     */
    public EvalValue evaluate(EvalValue value) {
        return ((Interpreter) this.second).evaluateIn(this, value);
    }

    /**
     * Default IV size of 12 bytes, with no validation.
     */
    public void setDefaultIvSize() {
        this.second = 12;
    }

    /**
     * Accepts only 12 or 16; for example, 8 throws before `second` changes.
     */
    public void setIvSizeChecked(int ivSize) throws GeneralSecurityException {
        if (ivSize != 12 && ivSize != 16) {
            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                    Integer.valueOf(ivSize)));
        }
        this.second = ivSize;
    }

    /**
     * Evaluates arguments in the order given by `indices()`. It stops at the first `StopSignal`
     * and returns it; with no arguments it returns `UNDEFINED`.
     */
    public EvalValue evaluateAll(ArgumentList arguments) {
        EvalValue result = EvalValue.UNDEFINED;
        Iterator iterator = arguments.indices();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            result = ((Interpreter) this.second).evaluateIn(this, arguments.get(index));
            if (result instanceof StopSignal) {
                break;
            }
        }
        return result;
    }

    @Override
    public void onResult(String status) {
        switch (kind) {
            case 11:
                ((VerificationCallbacks) this.third).onError(zzap.zza(status));
                return;
            default:
                ((VerificationCallbacks) this.third).onError(zzap.zza(status));
                return;
        }
    }

    /**
     * Used for the auth-callback kinds. The layout matches what `onSuccess` and `onResult` cast:
     * credential or string in `first`, string in `second`, callbacks in `third`, holder in
     * `fourth`.
     */
    public KeyBuilder(ClassLoaderHolder holder, Object first, String second, VerificationCallbacks callbacks, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = callbacks;
        this.fourth = holder;
    }

    public KeyBuilder(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 17 scope: `third` holds variables and `fourth` the protected names, both empty. `first`
     * is the parent, null for a root, and `second` is the shared interpreter.
     */
    public KeyBuilder(KeyBuilder parent, Interpreter interpreter) {
        this.kind = 17;
        this.third = new HashMap<>();
        this.fourth = new HashMap<>();
        this.first = parent;
        this.second = interpreter;
    }

    /**
     * The `HashMap` copy constructor gives new maps, so later puts on either side stay separate.
     * The values themselves are shared, not copied.
     */
    public KeyBuilder(KeyBuilderSnapshot snapshot) {
        this.kind = 19;
        this.first = new HashMap<>(snapshot.first);
        this.second = new HashMap<>(snapshot.second);
        this.third = new HashMap<>(snapshot.third);
        this.fourth = new HashMap<>(snapshot.fourth);
    }

    /**
     * Kind 5 task poster: `first` supplies the handler, `third` is the lock, and `fourth` maps
     * each task to its runnable for `cancel`.
     */
    public KeyBuilder(HandlerHolder host, Interpreter request) {
        this.kind = 5;
        this.first = host;
        this.second = request;
        this.third = new Object();
        this.fourth = new LinkedHashMap<>();
    }

    /**
     * Kind 1 stores the scope, the emitter, a channel created with capacity `Integer.MAX_VALUE`
     * and a handler holder. If the scope's context has a job, it adds a listener that runs when
     * the job completes.
     */
    public KeyBuilder(WorkScope scope, StateSource source, TimedEmitterCoroutine emitter) {
        this.kind = 1;
        this.first = scope;
        this.second = emitter;
        this.third = ChannelFactory.create(Integer.MAX_VALUE, 6, null);
        this.fourth = new HandlerHolder((byte) 6);
        CompletionHandle job = (CompletionHandle) scope.getCoroutineContext().get(ContextKeys.JOB);
        if (job != null) {
            job.invokeOnCompletion(new CompletionListener(source, this, (byte) 2));
        }
    }

    /**
     * Only `kind` is set; all four slots start null.
     */
    public KeyBuilder(byte kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 3 action-mode bridge: `third` caches the wrappers and `fourth` the menus, both filled
     * lazily by `wrapperFor` and `onCreateActionMode`.
     */
    public KeyBuilder(Context context, ActionMode.Callback callback) {
        this.kind = 3;
        this.second = context;
        this.first = callback;
        this.third = new ArrayList<>();
        this.fourth = new SimpleMap(0);
    }

    /**
     * Kind 4 wraps each value in a state holder. `second` and `fourth` both start from
     * `secondValue` but are separate holders.
     */
    public KeyBuilder(long firstValue, long secondValue, long thirdValue) {
        this.kind = 4;
        this.first = androidx.compose.runtime.e.g(new PackedValue(firstValue));
        this.second = androidx.compose.runtime.e.g(new LongValue(secondValue));
        this.third = androidx.compose.runtime.e.g(new LongValue(thirdValue));
        this.fourth = androidx.compose.runtime.e.g(new LongValue(secondValue));
    }

    /**
     * Kind 7 holds per-component specs. The value, velocity and end-velocity vectors in the other
     * slots are created on first use.
     */
    public KeyBuilder(SpecList specs) {
        this.kind = 7;
        this.first = specs;
    }

    public KeyBuilder(SourceHolder source) {
        // Wraps `source` with kind code 12 and passes it to the single-argument constructor that
        // matches the wrapper's type.
        this(new FirebaseUser2(source, (byte) 12));
    }

    /**
     * Kind 8 keeps the pager in `fourth`. The forward command in `first` and the backward command
     * in `second` both refer back to this instance, and `updatePageButtons` attaches them to page
     * actions.
     */
    public KeyBuilder(ViewPager2 viewPager) {
        this.kind = 8;
        this.fourth = viewPager;
        this.first = new FirebaseUser2(this, (byte) 13);
        this.second = new ScrollListener(this, (byte) 13);
    }
}
