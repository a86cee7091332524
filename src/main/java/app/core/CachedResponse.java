/*
 * Holds a status code, a header list, a content length and a body source that openStream hands
 * out.
 */
package app.core;

import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class CachedResponse {
    private final int statusCode;
    private final List<Header2> headers;
    private final int contentLength;
    @Nullable
    private final byte[] bytes;
    @Nullable
    private final InputStream stream;

    public CachedResponse(int statusCode, List<Header2> headers) {
        // The two-argument form means no body: content length -1 and no stream, so openStream
        // returns null.
        this(statusCode, headers, -1, null);
    }

    @Nullable
    public final InputStream openStream() {
        // A stored stream is returned as is, so repeated calls share one stream and its read
        // position; only the byte-array branch builds a fresh stream on each call.
        if (this.stream != null) {
            return this.stream;
        }
        return this.bytes != null ? new ByteArrayInputStream(this.bytes) : null;
    }

    public final int getContentLength() {
        return this.contentLength;
    }

    public final List<Header2> getHeaders() {
        List<Header2> headers = this.headers;
        // Callers get a read-only view, but changes made through the list passed to the
        // constructor still show through it.
        return Collections.unmodifiableList(headers);
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public CachedResponse(int statusCode, List<Header2> headers, int contentLength, InputStream stream) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.stream = stream;
        this.bytes = null;
    }
}
