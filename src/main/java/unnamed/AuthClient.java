/*
 * Holds one helper object in value, chosen by the constructor that built the instance, and each
 * method casts value to the type it needs. The auth methods treat value as an ApiClient: they post
 * sign-in, token, email-link and multi-factor requests to URLs built from a ServiceConfig and the
 * client's apiKey, and pass the replies to callback objects. The fling methods treat value as a
 * FlingSpline to work out decaying positions, velocities and durations. Calling a method on an
 * instance whose value has another type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzalh;
import com.google.android.gms.location.LocationResult;
import com.google.firebase.auth.internal.zzap;
import com.google.firebase.auth.zzd;

import java.io.ObjectInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthClient implements ResultNotifier, ChildViewCallback, FloatDecaySpec, KeyedFactory, IndexedProvider, FrameSender, FlingRunner, OptionCallback, MessageWriter, InstanceFactory, AvailabilityChecker, Tokenizer {
    /**
     * The runtime type is fixed by whichever constructor ran. Because the field is public, it can
     * also be replaced from outside.
     */
    public Object value;

    /**
     * Kind 18 makes the 4-byte buffer that update needs, and kind 22 makes the SparseIntArray
     * cache that resolvePlayServicesCode needs. Kind 25 makes an empty list, and any other kind
     * picks a delegate by platform level.
     */
    public AuthClient(byte kind) {
        switch (kind) {
            case 18:
                value = ByteBuffer.allocate(4);
                return;
            case 22:
                Object availability = PlayServicesAvailability.BASE_INSTANCE;
                value = new SparseIntArray();
                return;
            case 25:
                value = new ArrayList<>();
                return;
            default:
                // API 28 and above gets Api28Delegate, and older releases get CompatDelegate.
                value = Build.VERSION.SDK_INT >= 28 ? new Api28Delegate() : new CompatDelegate((byte) 13);
        }
    }

    /**
     * A null or empty array still yields an instance, holding an empty list. getJSONObject throws
     * JSONException when an element is not an object.
     */
    public static AuthClient fromJsonArray(JSONArray array) throws JSONException {
        if (array == null || array.length() == 0) {
            ArrayList list = new ArrayList<>();
            return new AuthClient(list);
        }

        ArrayList list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.getJSONObject(i);
            ProviderUserInfo item;

            if (obj == null) {
                item = new ProviderUserInfo();
            } else {
                // optString returns an empty string for a missing key, so every field goes through
                // emptyToNull before it is stored.
                String federatedId = StringUtil.emptyToNull(obj.optString("federatedId"));
                String displayName = StringUtil.emptyToNull(obj.optString("displayName"));
                String photoUrl = StringUtil.emptyToNull(obj.optString("photoUrl"));
                String providerId = StringUtil.emptyToNull(obj.optString("providerId"));
                String phoneNumber = StringUtil.emptyToNull(obj.optString("phoneNumber"));
                String email = StringUtil.emptyToNull(obj.optString("email"));

                item = new ProviderUserInfo();
                item.federatedId = federatedId;
                item.displayName = displayName;
                item.photoUrl = photoUrl;
                item.providerId = providerId;
                // Parsed entries never carry extraInfo.
                item.extraInfo = null;
                item.phoneNumber = phoneNumber;
                item.email = email;
            }
            list.add(item);
        }
        // The ArrayList constructor publishes the list as an unmodifiable view.
        return new AuthClient(list);
    }

    public static AuthClient fromCode(int code) {
        return new AuthClient(ValueWrappers.wrap(CodeTable.lookup(code)));
    }

    /**
     * The success path needs no confirmation and an empty errorMessage. It builds a zzalh from the
     * tokens with type "Bearer" and goes on to sendSignInRequest, which fetches account info
     * before the listener hears anything. Every other case ends in callbacks.onFailure.
     */
    public static void processSignIn(AuthClient client, SignInResponse request, VerificationCallbacks callbacks, ResultCallback listener) {
        if (!request.needsConfirmation && TextUtils.isEmpty(request.errorMessage)) {
            String accessToken = request.accessToken;
            String refreshToken = request.refreshToken;
            Long expiresIn = request.expiresIn;
            zzalh response = new zzalh(expiresIn, accessToken, refreshToken, "Bearer");
            client.sendSignInRequest(response, request.displayName, request.email, request.isNewUser, request.getCredential(), callbacks, listener);
        } else {
            zzd userInfo = request.getCredential();
            Status status;
            String tempMfaPendingCredential = request.mfaPendingCredential;
            String pendingToken = request.pendingToken;

            if (request.needsConfirmation) {
                // needsConfirmation takes precedence over errorMessage and maps to a fixed status.
                // Without it, the status is taken from zzap.zza applied to the message.
                status = new Status(17012, null, null, null);
            } else {
                status = zzap.zza(request.errorMessage);
            }

            callbacks.onFailure(new DocxImageCallback(status, userInfo, tempMfaPendingCredential, pendingToken));
        }
    }

    /**
     * Builds an AccountInfoRequest from zzalh1.b and gives AccountInfoContinuation everything it
     * needs to carry on once the reply arrives.
     */
    public static void submitRequest(AuthClient client, VerificationCallbacks callbacks, zzalh zzalh1, SignInExtras s, ResultCallback listener) {
        String token = zzalh1.b;
        AccountInfoRequest request = new AccountInfoRequest(token);
        AccountInfoContinuation callback = new AccountInfoContinuation(client, listener, callbacks, zzalh1, s, (byte) 10);
        ((ApiClient) client.value).getAccountInfo(request, callback);
    }

    /**
     * Converts play time to milliseconds and measures progress as a fraction of the fling
     * duration. It then scales the sampled velocity coefficient by distance/duration and by 1000
     * to get a per-second velocity. Example: distance 500, duration 1000 ms and coefficient 0.5
     * give 0.5*500/1000*1000 = 250, signed like the initial velocity.
     */
    @Override
    public float velocityFromNanos(float velocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000L;

        FlingInfo flingInfo = ((FlingSpline) value).flingInfo(velocity);
        long duration = flingInfo.duration;
        float progress = duration > 0 ? (float) playTimeMillis / duration : 1.0F;
        float coefficient = SplineTable.sample(progress).velocityCoefficient;
        // A zero duration gives zero velocity rather than dividing by zero.
        return duration > 0 ? Math.signum(flingInfo.initialVelocity) * coefficient * flingInfo.distance / flingInfo.duration * 1000.0F : 0.0F;
    }

    /**
     * Uses the same progress fraction as velocityFromNanos, with the distance coefficient.
     * Example: start 100, distance 500, coefficient 0.4 and a negative initial velocity give 100 -
     * 200 = -100. A zero duration counts as progress 1.
     */
    @Override
    public float valueFromNanos(float start, float velocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000L;
        FlingInfo flingInfo = ((FlingSpline) value).flingInfo(velocity);
        long duration = flingInfo.duration;
        float progress = duration > 0 ? (float) playTimeMillis / duration : 1.0F;
        float coefficient = SplineTable.sample(progress).distanceCoefficient;
        float distance = flingInfo.distance * coefficient;
        return start + distance * Math.signum(flingInfo.initialVelocity);
    }

    @Override
    public StateHolder create(String key) {
        // getClass on key makes a null key throw NullPointerException before the holder is built.
        key.getClass();
        return new FieldStateHolder(((FieldModel) value).currentState());
    }

    @Override
    public void deliver(Object listener) {
        LocationResultListener callback = (LocationResultListener) listener;
        Object value = this.value;
        callback.onLocationResult((LocationResult) value);
    }

    /**
     * Writes the key bytes, then the integer as four big-endian bytes (258 becomes 00 00 01 02). A
     * null option value skips both writes. The buffer is shared by every call, so the lock keeps
     * one call's reset-and-put from interleaving with another's.
     */
    @Override
    public void update(byte[] keyBytes, Object optionValue, MessageDigest digest) {
        Integer integer = (Integer) optionValue;
        if (integer == null) {
            return;
        }
        digest.update(keyBytes);

        ByteBuffer buffer;
        buffer = (ByteBuffer) value;
        synchronized (buffer) {
            ((Buffer) (ByteBuffer) value).position(0);
            digest.update(((ByteBuffer) value).putInt(integer.intValue()).array());
        }
    }

    /**
     * The target takes its size from offset and its sign from velocity, so offset -30 with
     * velocity 5 targets 30. A suspended result is passed back unchanged so the coroutine
     * machinery can resume it.
     */
    @Override
    public Object animate(ScrollHandle scope, Float offset, Float velocity, ProgressCallback callback, SuspendContinuation continuation) {
        float offsetValue = offset.floatValue();
        float velocityValue = velocity.floatValue();
        AnimationStateHolder state = ContextUtil.createState(0.0F, velocityValue, 28);
        float abs = Math.abs(offsetValue);
        float target = Math.signum(velocityValue) * abs;

        Object result = DelayUtils.animateTo(scope, target, offsetValue, state, (AnimationSpecHolder) value, callback, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return (AnimationOutcome) result;
        }
    }

    @Override
    public float velocityThreshold() {
        return 0.0F;
    }

    /**
     * index is ignored, so every index returns the same slot.
     */
    @Override
    public ItemSlot get(int index) {
        return (FixedItemSlot) value;
    }

    /**
     * The tokens depend only on sequence and the SeparatorMatcher held in value.
     */
    @Override
    public Iterator tokenize(DefaultItem text, CharSequence sequence) {
        SeparatorMatcher matcher = (SeparatorMatcher) value;
        return new SplitIterator(sequence, matcher, (byte) 0);
    }

    /**
     * Duration in milliseconds is 1000*exp(d/(rate-1)), truncated before it is scaled to
     * nanoseconds. If d/(rate-1) is -1, 367.88 ms truncates to 367, which gives 367,000,000 ns.
     */
    @Override
    public long durationNanos(float velocity) {
        double d = ((FlingSpline) value).splineDeceleration(velocity);
        return (long) (1000 * Math.exp(d / (FlingConstants.decelerationRate - 1.0))) * 1_000_000L;
    }

    /**
     * Distance is friction*physicalCoefficient*exp(rate/(rate-1)*d) and is applied in the
     * direction of velocity. A zero velocity has signum 0, so the result is start.
     */
    @Override
    public float targetValue(float start, float velocity) {
        FlingSpline spline = (FlingSpline) value;
        double d = spline.splineDeceleration(velocity);
        double decelerationRate = FlingConstants.decelerationRate;
        double rate = spline.friction * spline.physicalCoefficient;
        float result = (float) (rate * Math.exp(decelerationRate / (decelerationRate - 1) * d));
        return start + result * Math.signum(velocity);
    }

    /**
     * A null child is skipped before the view is removed, but removeViewAt still runs with the
     * same index.
     */
    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) value;
        View holder = recyclerView.getChildAt(index);

        if (holder != null) {
            recyclerView.p(holder);
            holder.clearAnimation();
        }

        recyclerView.removeViewAt(index);
    }

    /**
     * The path is "/" plus the full method name. A non-null body switches the stream to GET and
     * appends "?" with the Base64-encoded body. If starting the transport fails, the closing
     * tracing step still runs, any failure in it is attached as suppressed, and the original
     * throwable is rethrown.
     */
    public void dispatchRequest(RequestHeaders request, byte[] body) {
        Tracing.begin();
        try {
            String path = "/" + ((ClientStream) value).method.fullMethodName;

            if (body != null) {
                ((ClientStream) value).useGet = true;
                Base64Codec encoder = Base64Codec.INSTANCE;
                encoder.getClass();
                path = path + "?" + encoder.encode(body.length, body);
            }

            // The transport is started while its state lock is held.
            synchronized (((ClientStream) value).transportState.lock) {
                ((ClientStream) value).transportState.start(request, path);
            }
        } catch (Throwable e) {
            try {
                Tracing.impl.getClass();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        Tracing.impl.getClass();
    }

    /**
     * Returns 0 when availability does not require Play Services. Otherwise it caches one result
     * per minimum APK version, using -1 as the miss marker. Example: with the cache holding {20:
     * 0}, a query for 15 returns 0 and stores 15 -> 0 without calling checkAvailability.
     */
    public int resolvePlayServicesCode(Context context, PlayServicesApi availability) {
        Arrangement.checkNotNull(context);
        Arrangement.checkNotNull(availability);
        if (!(availability.requiresGooglePlayServices())) {
            return 0;
        }

        int minApkVersion = availability.getMinApkVersion();
        SparseIntArray cache = (SparseIntArray) value;
        int cachedResult;

        synchronized (cache) {
            cachedResult = cache.get(minApkVersion, -1);
        }

        // Any cached code is returned here, including a nonzero one.
        if (cachedResult != -1) {
            return cachedResult;
        }

        // A higher cached version that is known to be available implies this one is available too
        SparseIntArray cache2 = (SparseIntArray) value;
        synchronized (cache2) {
            int result = -1;

            for (int i = 0; i < cache2.size(); i++) {
                int version = cache2.keyAt(i);
                if (version > minApkVersion && cache2.get(version) == 0) {
                    result = 0;
                    break;
                }
            }

            // Only when no higher version is known to be available is availability checked for
            // real.
            if (result == -1) {
                result = PlayServicesAvailability.INSTANCE.checkAvailability(context, minApkVersion);
            }

            // Both locked blocks take the same lock, but separately, so two threads may both
            // compute a result before either stores it; the last put wins.
            cache2.put(minApkVersion, result);
            return result;
        }
    }

    /**
     * A non-empty tenantId is copied into the request context before the request is posted. The
     * reply is parsed into MfaEnrollmentStartResponse and passed through TaskWrapper.
     */
    public void startMfaEnrollment(MfaEnrollmentRequest request, VerificationCallbacks callbacks) {
        Arrangement.checkNotNull(request);
        TaskWrapper taskWrapper = new TaskWrapper(this, request, callbacks, (byte) 7);

        ApiClient client = (ApiClient) value;
        if (request instanceof TenantMfaEnrollmentRequest) {
            TenantMfaEnrollmentRequest mfaRequest = (TenantMfaEnrollmentRequest) request;
            String identifier = mfaRequest.tenantId;
            if (!TextUtils.isEmpty(identifier)) {
                client.getRequestContext().tenantId = identifier;
            }
        }

        ServiceConfig config = client.mfaConfig;
        String path = "/accounts/mfaEnrollment:start";
        String queryParams = client.apiKey;
        String url = config.buildUrl(path, queryParams);
        NetworkUtils.sendRequest(url, request, taskWrapper, new MfaEnrollmentStartResponse(), (ResponseSerializer) config.serializer);
    }

    /**
     * Reads the next object from the stream held in value. A missing class is reported and yields
     * null, and any other exception goes to throwWrapped.
     */
    @Override
    public Object newInstance() {
        try {
            ObjectInputStream ois = (ObjectInputStream) value;
            return ois.readObject();
        } catch (ClassNotFoundException e) {
            ErrorLogger.report(e.getMessage(), "ClassNotFoundException: ");
            return null;
        } catch (Exception e) {
            ExceptionHelpers.throwWrapped(e);
            return null;
        }
    }

    /**
     * str must be non-empty. When i0 returns true on the parsed object, it goes straight to
     * onSuccess. Otherwise a TokenRequest built from its a field is posted to "/token".
     */
    public void signInWithToken(String str, ResultCallback resultCallback) {
        Arrangement.checkNotEmpty(str);
        zzalh signInResponse = zzalh.h0(str);

        if (signInResponse.i0()) {
            resultCallback.onSuccess(signInResponse);
        } else {
            TokenRequest tokenRequest = new TokenRequest(signInResponse.a, (byte) 5);
            ApiClient client = (ApiClient) value;

            ImageLoaderContextHolder listener = new ImageLoaderContextHolder(this, resultCallback, (byte) 23);
            ServiceConfig config = client.tokenConfig;
            String endpoint = config.buildUrl("/token", client.apiKey);
            NetworkUtils.sendRequest(endpoint, tokenRequest, listener, new zzalh(), (ResponseSerializer) config.serializer);
        }
    }

    /**
     * Posts to "/emailLinkSignin" on identityConfig. The reply is parsed into
     * EmailLinkSignInResponse and handled by EmailLinkSignInCallback.
     */
    public void signInWithEmailLink(EmailLinkSignInRequest request, VerificationCallbacks callbacks) {
        EmailLinkSignInCallback resultCallback = new EmailLinkSignInCallback(this, callbacks, (byte) 1);

        ApiClient client = (ApiClient) value;
        ServiceConfig config = client.identityConfig;
        String endpoint = config.buildUrl("/emailLinkSignin", client.apiKey);
        NetworkUtils.sendRequest(endpoint, request, resultCallback, new EmailLinkSignInResponse(), (ResponseSerializer) config.serializer);
    }

    /**
     * Packs the token, profile fields, credential and both callbacks into one AccountInfoCallback,
     * so all of them are available together when the account-info reply arrives.
     */
    public void sendSignInRequest(zzalh token, String name, String email, Boolean isNewUser, zzd user, VerificationCallbacks callbacks, ResultCallback listener) {
        String tokenValue = token.b;
        AccountInfoRequest request = new AccountInfoRequest(tokenValue);
        AccountInfoCallback result = new AccountInfoCallback();
        result.resultCallback = listener;
        result.email = email;
        result.displayName = name;
        result.isNewUser = isNewUser;
        result.credential = user;
        result.callbacks = callbacks;
        result.tokenResponse = token;

        ApiClient client = (ApiClient) value;
        client.getAccountInfo(request, result);
    }

    /**
     * Posts to "/accounts/mfaSignIn:finalize" on mfaConfig and parses the reply as
     * IdTokenResponse.
     */
    public void finalizeMfaSignIn(MfaSignInFinalizeRequest request, VerificationCallbacks callbacks) {
        MfaSignInFinalizeCallback listener = new MfaSignInFinalizeCallback(this, callbacks, (byte) 2);

        ApiClient client = (ApiClient) value;
        ServiceConfig config = client.mfaConfig;
        String endpoint = config.buildUrl("/accounts/mfaSignIn:finalize", client.apiKey);
        NetworkUtils.sendRequest(endpoint, request, listener, new IdTokenResponse(), (ResponseSerializer) config.serializer);
    }

    /**
     * Writes field i with the length-delimited wire type. The length must come before the body,
     * and serializedSize must match the bytes that schema.writeTo then writes through this
     * instance.
     */
    public void writeMessage(int i, Object obj, ProtoSchema schema) throws ProtoWriteException {
        CodedOutput stream = (CodedOutput) value;
        ProtoMessage message = (ProtoMessage) obj;
        stream.writeTag(i, 2);
        stream.writeLength(message.serializedSize(schema));
        schema.writeTo(message, this);
    }

    /**
     * An empty input shares Collections.emptyList(). A non-empty one is wrapped as a view, so
     * later changes to list show through.
     */
    public AuthClient(ArrayList list) {
        if (list.isEmpty()) {
            value = Collections.emptyList();
        } else {
            value = Collections.unmodifiableList(list);
        }
    }

    public AuthClient(Object value) {
        this.value = value;
    }

    public AuthClient(FieldModel textField) {
        textField.getClass();
        value = textField;
    }

    /**
     * physicalCoefficient = density*386.0878*160*0.84. A density of 2 gives about 103,780.
     */
    public AuthClient(ScreenDensity density) {
        float friction = ScrollDefaults.friction;
        FlingSpline spline = new FlingSpline();
        spline.friction = friction;
        float dpi = density.getDensity();
        float decelerationRate = FlingConstants.decelerationRate;
        spline.physicalCoefficient = dpi * 386.0878F * 160.0F * 0.84F;
        value = spline;
    }

    /**
     * API 30 and above uses WindowInsetsHelper, and older releases use ImageLoaderContextHolder.
     */
    public AuthClient(View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsHelper result = new WindowInsetsHelper(view, (byte) 11);
            result.view = view;
            value = result;
        } else {
            value = new ImageLoaderContextHolder(view, (byte) 11);
        }
    }

    /**
     * value stays null until something assigns it, and every casting method then fails on first
     * use.
     */
    public AuthClient() {}
}
