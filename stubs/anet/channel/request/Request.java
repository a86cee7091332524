// Stand-in for ANet's anet.channel.request.Request (Alibaba's ANet network SDK isn't served): a
// request's headers and its statistics record; newBuilder() copies them, build() makes the new
// request with the headers added.
package anet.channel.request;

import java.util.HashMap;
import java.util.Map;

import anet.channel.statist.RequestStatistic;

public class Request {
    public final RequestStatistic rs;
    private final Map<String, String> headers;

    private Request(Builder builder) {
        this.headers = builder.headers;
        this.rs = builder.rs != null ? builder.rs : new RequestStatistic();
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.headers.putAll(headers);
        builder.rs = rs;
        return builder;
    }

    public static class Builder {
        private final Map<String, String> headers = new HashMap<>();
        private RequestStatistic rs;

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
