/*
 * Serializable response envelope pairing a string code and an optional message with a payload of
 * any type T, read and written through plain getters and setters.
 */
package com.velviria.bountycommunity.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CommonRespBean<T> implements Serializable {
    public static final int $stable = 8;
    /**
     * Starts as an empty string, and setCode throws on null, so the setter keeps the code
     * non-null.
     */
    private String code = "";
    private T data;
    private String msg;

    public final String getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.code = str;
    }

    public final void setData(T t) {
        this.data = t;
    }

    public final void setMsg(String str) {
        this.msg = str;
    }
}
