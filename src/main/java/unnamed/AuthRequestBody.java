/*
 * Holds the fields of an auth request and turns them into a JSON string, with mode choosing both
 * the constructor's checks and the JSON shape. The constructor stores all four values.
 * toJsonString writes mode 0 as an oobCode request and every other mode as an idToken request with
 * an mfaEnrollmentId.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthRequestBody implements AuthRequest {
    public final String code;
    public final String secondaryCode;
    public final String tenantId;
    public final byte mode;

    /**
     * Mode 1 passes both code and secondaryCode to AnimatedFloat.checkNotEmpty before storing
     * them. Every other mode checks only code, so secondaryCode and tenantId may be null there.
     */
    public AuthRequestBody(String code, String secondaryCode, String tenantId, byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                AnimatedFloat.checkNotEmpty(code);
                this.code = code;
                AnimatedFloat.checkNotEmpty(secondaryCode);
                this.secondaryCode = secondaryCode;
                this.tenantId = tenantId;
                return;
            default:
                AnimatedFloat.checkNotEmpty(code);
                this.code = code;
                this.secondaryCode = secondaryCode;
                this.tenantId = tenantId;
                return;
        }
    }

    @Override // unnamed.AuthRequest
    public final String toJsonString() throws JSONException {
        String tenant = this.tenantId;
        String secondary = this.secondaryCode;
        String primary = this.code;
        switch (this.mode) {
            case 0: {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("oobCode", primary);
                // newPassword and tenantId are left out when null, so {"oobCode":"x"} is the
                // smallest mode 0 body.
                if (secondary != null) {
                    jSONObject.put("newPassword", secondary);
                }
                if (tenant != null) {
                    jSONObject.put("tenantId", tenant);
                }
                return jSONObject.toString();
            }
            default: {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("idToken", primary);
                // Written unconditionally; org.json's put removes the key instead of writing a
                // null value.
                jSONObject2.put("mfaEnrollmentId", secondary);
                if (tenant != null) {
                    jSONObject2.put("tenantId", tenant);
                }
                return jSONObject2.toString();
            }
        }
    }
}
