/*
 * Parses a JSON string, stores its normalized "sessionInfo" member and returns itself for
 * chaining. JSONException and NullPointerException are rethrown as a ParseFailure through
 * ParseErrors.wrap.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionInfoParser implements PathBuilder {
    public String sessionInfo;

    @Override // unnamed.PathBuilder
    public final PathBuilder withPath(String str) throws ParseFailure {
        try {
            // A missing key passes null to StringNormalizer.normalize.
            this.sessionInfo = StringNormalizer.normalize(new JSONObject(str).optString("sessionInfo", null));
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ParseErrors.wrap(e, "uga", str);
        }
    }
}
