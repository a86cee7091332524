package app.core;

/** Status of a finished HTTP request: the status code and the time it took in milliseconds. */
public class HttpResult {
    public int statusCode;
    public long costTime;
}
