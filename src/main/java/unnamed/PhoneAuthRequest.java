/*
 * Builds a JSON request body whose shape depends on kind. The six-argument constructor checks and
 * stores its strings under rules specific to each kind. toJson picks one of three layouts: kind 0
 * gives a phone verification payload, kind 1 a TOTP verification payload, and any other kind an
 * email and password payload. All layouts share the same fields, so one field can land under
 * different JSON keys depending on kind.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneAuthRequest implements AuthRequest {
    public final byte kind;
    public final String sessionInfo;
    public String idToken;
    public String code;
    public String displayName;
    public String tenantId;

    /**
     * Argument order differs by kind. For kinds 1 and 2 the second argument becomes displayName
     * and the third becomes sessionInfo. Other kinds take sessionInfo second, code third and
     * displayName fourth. Kind 1 rejects an empty idToken, displayName, sessionInfo or code, while
     * kind 2 checks only idToken and displayName.
     */
    public PhoneAuthRequest(String str, String str2, String str3, String str4, String str5, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                StringChecks.requireNotEmpty(str);
                this.idToken = str;
                StringChecks.requireNotEmpty(str2);
                this.displayName = str2;
                StringChecks.requireNotEmpty(str3);
                this.sessionInfo = str3;
                StringChecks.requireNotEmpty(str4);
                this.code = str4;
                this.tenantId = str5;
                return;
            case 2:
                StringChecks.requireNotEmpty(str);
                this.idToken = str;
                StringChecks.requireNotEmpty(str2);
                this.displayName = str2;
                this.sessionInfo = str3;
                this.code = str4;
                this.tenantId = str5;
                return;
            default:
                StringChecks.requireNotEmpty("phone");
                StringChecks.requireNotEmpty(str);
                this.idToken = str;
                this.sessionInfo = str2;
                this.code = str3;
                this.displayName = str4;
                this.tenantId = str5;
                return;
        }
    }

    /**
     * Kind 2 with only sessionInfo set, so toJson emits just tenantId, taken from sessionInfo,
     * plus clientType CLIENT_TYPE_ANDROID.
     */
    public PhoneAuthRequest(String str) {
        this.kind = 2;
        this.sessionInfo = str;
    }

    @Override
    public final String toJson() throws JSONException {
        switch (this.kind) {
            case 0:
                String str = this.tenantId;
                String str2 = this.code;
                String str3 = this.sessionInfo;
                String str4 = this.displayName;
                // A null sessionInfo or code simply drops out, because JSONObject.put removes a
                // key when given null. displayName and tenantId are added only when they are
                // non-null.
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("idToken", this.idToken);
                jSONObject.put("mfaProvider", 1);
                if (str4 != null) {
                    jSONObject.put("displayName", str4);
                }
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("sessionInfo", str3);
                jSONObject2.put("code", str2);
                jSONObject.put("phoneVerificationInfo", jSONObject2);
                if (str != null) {
                    jSONObject.put("tenantId", str);
                }
                return jSONObject.toString();
            case 1:
                String str5 = this.tenantId;
                String str6 = this.code;
                String str7 = this.sessionInfo;
                String str8 = this.displayName;
                JSONObject jSONObject3 = new JSONObject();
                jSONObject3.put("idToken", this.idToken);
                // Unlike kind 0, this layout tests for empty rather than null, so empty strings
                // are left out as well. The code goes under verificationCode.
                if (!TextUtils.isEmpty(str8)) {
                    jSONObject3.put("displayName", str8);
                }
                JSONObject jSONObject4 = new JSONObject();
                if (!TextUtils.isEmpty(str7)) {
                    jSONObject4.put("sessionInfo", str7);
                }
                if (!TextUtils.isEmpty(str6)) {
                    jSONObject4.put("verificationCode", str6);
                }
                jSONObject3.put("totpVerificationInfo", jSONObject4);
                if (!TextUtils.isEmpty(str5)) {
                    jSONObject3.put("tenantId", str5);
                }
                return jSONObject3.toString();
            default:
                String str9 = this.tenantId;
                String str10 = this.code;
                String str11 = this.sessionInfo;
                String str12 = this.displayName;
                // Fields are remapped here: idToken becomes email, displayName becomes password,
                // sessionInfo becomes tenantId and tenantId becomes idToken, each only when
                // non-null.
                JSONObject jSONObject5 = new JSONObject();
                String str13 = this.idToken;
                if (str13 != null) {
                    jSONObject5.put("email", str13);
                }
                if (str12 != null) {
                    jSONObject5.put("password", str12);
                }
                if (str11 != null) {
                    jSONObject5.put("tenantId", str11);
                }
                // captchaResponse and clientType never appear together, because a non-null code
                // suppresses clientType.
                if (str10 != null) {
                    JsonHelper.putField(jSONObject5, "captchaResponse", str10);
                } else {
                    jSONObject5.put("clientType", "CLIENT_TYPE_ANDROID");
                }
                if (str9 != null) {
                    jSONObject5.put("idToken", str9);
                }
                return jSONObject5.toString();
        }
    }
}
