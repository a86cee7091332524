// Stand-in for OkGo 3.x (maker's fork): utils.HttpErrorUtil, the code and message of a failed
// response. A successful response gives code -1 ("no error"). A non-2xx response gives the "code"
// and "msg"/"message" of its JSON error body when it has them, else the HTTP status and reason; a
// network failure gives code -1 and a message for the user.
package com.lzy.okgo.utils;

import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class HttpErrorUtil {
    public static class ErrorInfo {
        public int code;
        public String msg;

        public ErrorInfo(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static ErrorInfo getErrorInfo(Response<?> response) {
        Throwable error = response == null ? null : response.getException();
        if (response != null && error == null) {
            return new ErrorInfo(-1, "");
        }
        if (error instanceof HttpException) {
            HttpException http = (HttpException) error;
            ErrorInfo info = new ErrorInfo(http.code(), http.getMessage());
            try {
                JSONObject json = new JSONObject(http.body());
                if (json.has("code")) info.code = json.optInt("code", http.code());
                String msg = json.optString("msg", json.optString("message", ""));
                if (!msg.isEmpty()) info.msg = msg;
            } catch (Exception ignored) {
                // not a JSON body: keep the status and reason
            }
            return info;
        }
        if (error instanceof SocketTimeoutException) {
            return new ErrorInfo(-1, "网络请求超时，请稍后重试");
        }
        if (error instanceof UnknownHostException || error instanceof IOException) {
            return new ErrorInfo(-1, "网络连接失败，请检查网络");
        }
        return new ErrorInfo(-1, error == null ? "" : String.valueOf(error.getMessage()));
    }
}
