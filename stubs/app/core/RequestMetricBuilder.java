package app.core;

/**
 * Stand-in for Firebase Performance Monitoring's NetworkRequestMetricBuilder (Performance Monitoring
 * isn't served), under the code's name: holds a request's byte count and completion times; no
 * metric is sent.
 */
public class RequestMetricBuilder {
    long requestBytes;
    long requestCompletedMicros;
    long responseCompletedMicros;

    public RequestMetricBuilder setRequestBytes(long bytes) {
        this.requestBytes = bytes;
        return this;
    }

    public RequestMetricBuilder setRequestCompletedMicros(long micros) {
        this.requestCompletedMicros = micros;
        return this;
    }

    public RequestMetricBuilder setResponseCompletedMicros(long micros) {
        this.responseCompletedMicros = micros;
        return this;
    }
}
