package com.velviria.base.http;

/** A request description; its Builder keeps the URL and retry policy (time-out in ms, retries, back-off factor). */
public class HttpRequest {
    private String url;
    private int method;
    private int timeoutMs;
    private int maxRetries;
    private final java.util.Map<String, String> params = new java.util.LinkedHashMap<>();

    /** The address the request goes to. */
    public String getUrl() {
        return url;
    }

    /** 0 is GET, 1 is POST. */
    public int getMethod() {
        return method;
    }

    public java.util.Map<String, String> getParams() {
        return params;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public static class Builder {
        private final String url;
        private int method;
        private int timeoutMs;
        private int maxRetries;
        private float backoffMultiplier;
        private final java.util.Map<String, String> params = new java.util.LinkedHashMap<>();

        public Builder setMethod(int method) {
            this.method = method;
            return this;
        }

        /** Values are sent as text; a null value is left out. */
        public Builder addParam(String key, Object value) {
            if (value != null) {
                params.put(key, String.valueOf(value));
            }
            return this;
        }

        public HttpRequest build() {
            HttpRequest request = new HttpRequest();
            request.url = url;
            request.method = method;
            request.timeoutMs = timeoutMs;
            request.maxRetries = maxRetries;
            request.params.putAll(params);
            return request;
        }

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
