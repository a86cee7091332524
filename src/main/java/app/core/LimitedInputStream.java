/*
 * Wraps a stream so that after mark(n) at most n more bytes can be read or skipped, until reset()
 * lifts the cap. Integer.MIN_VALUE in the limit means no cap.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    private int limit = Integer.MIN_VALUE;

    public LimitedInputStream(@NonNull InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Returns -1 once the cap is used up. For example, after mark(10) and reading 4 bytes, the
     * limit is 6, so read(buf, 0, 100) asks for only 6 bytes. After that the limit is 0 and
     * further reads return -1.
     */
    private long clampToLimit(long desired) {
        if (limit == 0) return -1;
        if (limit != Integer.MIN_VALUE && desired > limit) {
            return limit;
        }
        return desired;
    }

    private void consumeLimit(long read) {
        if (limit != Integer.MIN_VALUE && read != -1) {
            // End of stream (-1) does not reduce the limit, and the count is cast because the
            // limit is an int.
            limit = (int) (limit - read);
        }
    }

    @Override
    public int available() throws IOException {
        int remaining = super.available();
        return limit == Integer.MIN_VALUE ? remaining : Math.min(limit, remaining);
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // Note that mark sets the cap itself, not only the underlying stream's read-ahead limit.
        limit = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == -1) return -1;
        int result = super.read();
        consumeLimit(1);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        limit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        byteCount = clampToLimit(byteCount);
        // An exhausted cap reports 0 bytes skipped rather than -1, as skip requires.
        if (byteCount == -1) return 0;
        long skipped = super.skip(byteCount);
        consumeLimit(skipped);
        return skipped;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        byteCount = (int) clampToLimit(byteCount);
        if (byteCount == -1) return -1;
        int read = super.read(buffer, byteOffset, byteCount);
        consumeLimit(read);
        return read;
    }
}
