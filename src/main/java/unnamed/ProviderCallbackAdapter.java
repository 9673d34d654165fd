/*
 * Adapts success and failure callbacks to a CallbackTarget. On success, type 0 passes the payload
 * on as a ResultPayload, while any other type unwraps a ValuePayload and passes its value.
 * Failures are converted by zzap.zza and delivered the same way for every type.
 */
package unnamed;

import com.google.firebase.auth.internal.zzap;

public final class ProviderCallbackAdapter implements ResultCallback {

    public final byte type;
    public final CallbackTarget closeBracket;

    public ProviderCallbackAdapter(RequestSource source, CallbackTarget target, byte type) {
        this.type = type;
        this.closeBracket = target;
    }

    @Override
    public final void onSuccess(ApiPayload payload) {
        byte type = this.type;
        CallbackTarget closeBracket = this.closeBracket;
        switch (type) {
            case 0:
                // A payload of the wrong class for the type fails the cast with
                // ClassCastException.
                closeBracket.deliverResult((ResultPayload) payload);
                return;
            default:
                closeBracket.deliverValue(((ValuePayload) payload).value);
                return;
        }
    }

    @Override
    public final void onFailure(String str) {
        byte type = this.type;
        CallbackTarget closeBracket = this.closeBracket;
        switch (type) {
            case 0:
                closeBracket.deliverFailure(zzap.zza(str));
                return;
            default:
                closeBracket.deliverFailure(zzap.zza(str));
                return;
        }
    }
}
