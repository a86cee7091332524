/*
 * Volley retry policy. Each retry() increments the attempt count and enlarges the timeout by the
 * backoff multiplier. It rethrows the VolleyError once the count exceeds maxRetries, which ends
 * the request.
 */
package app.core;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public class DefaultRetryPolicy implements RetryPolicy {
    private static final float DEFAULT_BACKOFF_MULT = 1.0f;
    public static final int DEFAULT_TIMEOUT_MS = 2500;
    private int attemptCount;
    private final float backoffMultiplier;
    private final int maxRetries;
    private int timeoutMs;

    public DefaultRetryPolicy() {
        // The defaults are a 2500 ms timeout, one retry and a multiplier of 1.0, so the second
        // attempt waits 5000 ms.
        this(DEFAULT_TIMEOUT_MS, 1, DEFAULT_BACKOFF_MULT);
    }

    @Override // app.core.RetryPolicy
    public int getCurrentRetryCount() {
        return this.attemptCount;
    }

    @Override // app.core.RetryPolicy
    public int getCurrentTimeout() {
        return this.timeoutMs;
    }

    protected boolean hasAttemptRemaining() {
        // Uses "<=" so maxRetries retries are allowed. With maxRetries 1, the first retry() makes
        // the count 1 and continues; the second makes it 2 and throws.
        return this.attemptCount <= this.maxRetries;
    }

    @Override // app.core.RetryPolicy
    public void retry(VolleyError error) throws VolleyError {
        this.attemptCount++;
        // With multiplier 1.0 the timeout doubles each time: 2500 → 5000 → 10000. The growth
        // happens even on the call that then throws.
        this.timeoutMs += (int) (this.timeoutMs * this.backoffMultiplier);
        if (!hasAttemptRemaining()) {
            throw error;
        }
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.timeoutMs = initialTimeoutMs;
        this.maxRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
