package app.core;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Reader;

/**
 * Delay read from a response body.
 * Example response:
 * <p/>
 * <pre>{@code
 * {
 *   "nextRequestWaitMillis": 500
 * }
 * }</pre>
 * <p/>
 * nextRequestWaitMillis
 * <p/>
 * The delay in milliseconds indicating how soon next request should be performed.
 */
public abstract class ResponseDelay {

    /**
     * Returns delay in milliseconds.
     */
    public abstract long getDelayMillis();

    static ResponseDelay create(long delayMillis) {
        return new DelayedResponse(delayMillis);
    }

    /**
     * Parses and returns the ResponseDelay from the given {@link Reader}.
     *
     * @throws IOException if the response is not well-formed (cannot be parsed).
     */
    @NonNull
    public static ResponseDelay parse(@NonNull Reader reader) throws IOException {
        // Closing the JsonReader in finally also closes the passed-in reader.
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Returns on the first matching field; any fields after it are never read.
                if (name.equals("nextRequestWaitMillis")) {
                    // Accepts the delay as a JSON string too, e.g. "500" gives 500; a non-numeric
                    // string throws NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return create(Long.parseLong(jsonReader.nextString()));
                    }
                    return create(jsonReader.nextLong());
                } else {
                    jsonReader.skipValue();
                }
            }
            // Reached when the object ends without the field, including an empty object.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }
}
