/*
 * Reads the sessionInfo string from the phoneSessionInfo object of a JSON response and keeps it
 * for getSessionInfo. parse and withPath both run the same parsing and return this, so calls can
 * be chained.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneSessionParser extends SessionParser {
    public String sessionInfo;

    @Override
    public final SessionParser parse(String response) throws ParseException3 {
        this.parseSessionInfo(response);
        return this;
    }

    @Override
    public final String getSessionInfo() {
        return this.sessionInfo;
    }

    public final void parseSessionInfo(String response) throws ParseException3 {
        try {
            JSONObject sessionObject = new JSONObject(response).optJSONObject("phoneSessionInfo");
            // If the response has no phoneSessionInfo object, the previously stored value is left
            // as it was.
            if (sessionObject != null) {
                String info = sessionObject.optString("sessionInfo");
                // Values that JsonUtil.isEmpty rejects are stored as null.
                this.sessionInfo = !JsonUtil.isEmpty(info) ? info : null;
            }

        } catch (NullPointerException | JSONException e) {
            // Malformed JSON and NullPointerException are rethrown as the ParseException3 from
            // JsonUtil.wrapParseError, which also receives the response.
            throw JsonUtil.wrapParseError(e, "gha", response);
        }
    }

    @Override
    public final PathBuilder withPath(String response) throws ParseException3 {
        this.parseSessionInfo(response);
        return this;
    }
}
