// Stand-in for OkGo 3.x (maker's fork): utils.HttpUtils, only the null check the project calls.
package com.lzy.okgo.utils;

public class HttpUtils {
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
