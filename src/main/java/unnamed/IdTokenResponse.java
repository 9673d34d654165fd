/*
 * Parses a JSON response into an id token and a refresh token, passing each through
 * Sanitizer.normalize.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTokenResponse implements PathBuilder {
    public String idToken;
    public String refreshToken;

    @Override // unnamed.PathBuilder
    public final PathBuilder withPath(String str) throws ResponseParseException {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // optString does not throw for a missing key, so a missing field is still normalized
            // instead of failing the parse.
            this.idToken = Sanitizer.normalize(jSONObject.optString("idToken"));
            this.refreshToken = Sanitizer.normalize(jSONObject.optString("refreshToken"));
            return this;
        } catch (JSONException | NullPointerException e) {
            // Malformed JSON or a null input is rethrown as the wrapped parse error, which carries
            // the raw text.
            throw ParseErrors.wrap(e, "", str);
        }
    }
}
