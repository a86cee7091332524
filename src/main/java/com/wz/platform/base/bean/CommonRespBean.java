/*
 * Serializable generic holder for a response made of a string code, a payload of type T and a
 * message. code starts as an empty string, while data and msg start null, and each has a plain
 * getter and setter.
 */
package com.wz.platform.base.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

@StabilityInferred(parameters = 0)
public class CommonRespBean<T> implements Serializable {

    public static final int $stable = 8;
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
        this.code = str;
    }

    public final void setData(T t) {
        this.data = t;
    }

    public final void setMsg(String str) {
        this.msg = str;
    }

}
