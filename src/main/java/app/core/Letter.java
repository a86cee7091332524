/*
 * Immutable pair of an envelope string and a body string, with parseBody turning the body into a
 * JSON object.
 */
package app.core;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {
    private final String envelope;
    private final String body;

    public Letter(String envelop, String body) {
        this.envelope = envelop;
        this.body = body;
    }

    public String getEnvelope() {
        return envelope;
    }

    public String getBody() {
        return body;
    }

    /**
     * Returns null both for a null or empty body and for text that is not valid JSON. The parse
     * error is only logged, so callers cannot tell the two cases apart.
     */
    public JSONObject parseBody() {
        JSONObject json = null;
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            json = new JSONObject(body);
        } catch (Exception e) {
            AppLogger.logThrowable(e);
        }
        return json;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", envelope, body);
    }
}
