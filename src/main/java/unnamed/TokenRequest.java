/*
 * Named constants grouped by kind, whose toString gives their stored string: kind 0 holds the two
 * orientations, kind 1 holds hash names, and kinds 2 and 3 hold two further name sets. The same
 * type also sends its value to an authentication service over a binder call and renders the value
 * as a refresh-token JSON body.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRequest implements AuthRequest, Pausable {
    public static final TokenRequest VERTICAL;
    public static final TokenRequest HORIZONTAL;
    public static final TokenRequest SHA1;
    public static final TokenRequest SHA224;
    public static final TokenRequest SHA256;
    public static final TokenRequest SHA384;
    public static final TokenRequest SHA512;
    public static final TokenRequest TINK;
    public static final TokenRequest CRUNCHY;
    public static final TokenRequest NO_PREFIX;
    public static final TokenRequest TINK_OUTPUT;
    public static final TokenRequest NO_PREFIX_OUTPUT;
    public final byte kind;
    public final String value;

    static {
        VERTICAL = new TokenRequest((byte) 0, "VERTICAL", false);
        HORIZONTAL = new TokenRequest((byte) 0, "HORIZONTAL", false);
        SHA1 = new TokenRequest((byte) 1, "SHA1", false);
        SHA224 = new TokenRequest((byte) 1, "SHA224", false);
        SHA256 = new TokenRequest((byte) 1, "SHA256", false);
        SHA384 = new TokenRequest((byte) 1, "SHA384", false);
        SHA512 = new TokenRequest((byte) 1, "SHA512", false);
        TINK = new TokenRequest((byte) 2, "TINK", false);
        CRUNCHY = new TokenRequest((byte) 2, "CRUNCHY", false);
        NO_PREFIX = new TokenRequest((byte) 2, "NO_PREFIX", false);
        TINK_OUTPUT = new TokenRequest((byte) 3, "TINK", false);
        NO_PREFIX_OUTPUT = new TokenRequest((byte) 3, "NO_PREFIX", false);
    }

    public TokenRequest(String arg1, byte arg2) {
        kind = arg2;

        // Kind 5 requires a non-empty value through StringChecks; any other kind turns an empty or
        // null string into null, e.g. "" gives null and "x" stays "x".
        if (arg2 == 5) {
            StringChecks.checkNotEmpty(arg1);
            value = arg1;
        }
        else {
            value = arg1 == null || arg1.length() <= 0 ? null : arg1;
        }
    }

    /**
     * The boolean only selects this overload and is not stored; the value is kept as given.
     */
    public TokenRequest(byte arg1, String arg2, boolean arg3) {
        kind = arg1;
        value = arg2;
    }

    @Override
    public void accept(Object client, Object completion) {
        try {
            TaskCompletionSource completionSource1 = (TaskCompletionSource) completion;
            BaseServiceClient w = (ServiceClient) client;
            int v = ServiceVersions.VERSION;
            CallbackStub callbackStub = new CallbackStub(completionSource1);
            ServiceBinder exec = (AuthServiceBinder) w.getService();
            // The parcel is written in order, first the callback binder and then the value string,
            // and is then sent with transaction code 5; the receiver reads a parcel in the order
            // it was written.
            Parcel collectTask = exec.obtainParcel();
            ParcelWriter.writeBinder(collectTask, callbackStub);
            collectTask.writeString(value);
            exec.transact(5, collectTask);
        } catch (Throwable objArr) {
            // Any throwable, checked ones included, is thrown on unchanged.
            throw rethrow(objArr);
        }
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("grantType", "refresh_token");
        // org.json drops the key when the value is null, so a null token yields a body with only
        // grantType.
        json.put("refreshToken", value);
        return json.toString();
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        String str = value;

        // Kinds 0 to 3 cover every static constant and print their stored string, e.g. SHA256
        // prints "SHA256" and TINK_OUTPUT prints "TINK", the same as TINK; other kinds use
        // Object's default form.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return str;
            default:
                return super.toString();
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
