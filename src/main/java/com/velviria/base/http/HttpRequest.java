package com.velviria.base.http;

/** A request description; its Builder keeps the URL and retry policy (time-out in ms, retries, back-off factor). */
public class HttpRequest {

    public static class Builder {
        private final String url;
        private int timeoutMs;
        private int maxRetries;
        private float backoffMultiplier;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
            this.timeoutMs = timeoutMs;
            this.maxRetries = maxRetries;
            this.backoffMultiplier = backoffMultiplier;
            return this;
        }
    }
}
