/*
 * Parses a JSON token response into its four fields and returns itself, so each withPath call
 * overwrites every field of the same instance.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTokenResponse2 implements PathBuilder {

    public String idToken;
    public String refreshToken;
    public long expiresIn;

    public boolean isNewUser;


    public IdTokenResponse2() {
    }

    @Override
    public final PathBuilder withPath(String json) throws ParseException3 {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing key gives the null default before emptyToNull is applied.
            this.idToken = TextUtil.emptyToNull(jsonObject.optString("idToken", null));
            this.refreshToken = TextUtil.emptyToNull(jsonObject.optString("refreshToken", null));
            // A missing expiresIn becomes 0, and a missing isNewUser becomes false.
            this.expiresIn = jsonObject.optLong("expiresIn", 0L);
            this.isNewUser = jsonObject.optBoolean("isNewUser", false);
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ErrorUtil.wrapParseError(e, "kha", json);
        }
    }
}
