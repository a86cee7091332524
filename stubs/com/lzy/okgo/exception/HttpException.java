// Stand-in for OkGo 3.x (maker's fork): exception.HttpException, a response with a non-2xx status.
// The error body is kept so that utils.HttpErrorUtil can read the server's code and message.
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {
    private final int code;
    private final String body;

    public HttpException(int code, String message, String body) {
        super("HTTP " + code + " " + message);
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public String body() {
        return body;
    }
}
