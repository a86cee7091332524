/*
 * Generic HTTP response envelope that Gson fills from the code, msg (or message) and data keys,
 * with helpers to test success and format errors.
 */
package com.velviria.bountycommunity.bean;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public class HttpModel<T> implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -4384738898910863263L;
    public static final HttpCompanion Companion = new HttpCompanion(null);
    public static final int $stable = 8;

    @SerializedName("code")
    @Keep
    private int code;

    @SerializedName(value = "msg", alternate = {"message"})
    @Keep
    private String msg;

    @SerializedName("data")
    @Keep
    private T data;

    public HttpModel() {}

    /**
     * Sets only the message; code stays 0, so success() is false for such an instance.
     */
    public HttpModel(String str) {
        this.msg = str;
    }

    /**
     * Joins code and message with a colon, e.g. code 500 and msg "timeout" give "500:timeout"; a
     * null msg prints as "null".
     */
    public final String errMsg() {
        return this.code + ":" + this.msg;
    }

    public final int getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final boolean isMsgNull() {
        return TextUtils.isEmpty(this.msg);
    }

    public final void setCode(int i) {
        this.code = i;
    }

    public final void setData(T t) {
        this.data = t;
    }

    public final void setMsg(String str) {
        this.msg = str;
    }

    /**
     * Treats both 200 and 1 as success; the default code 0 and any other value count as failure.
     */
    public final boolean success() {
        int i = this.code;
        return i == 200 || i == 1;
    }

    @Override
    public String toString() {
        return "HttpModel{code='" + this.code + "', msg='" + this.msg + "'}";
    }

    public HttpModel(int i, String str, T t) {
        this.code = i;
        this.msg = str;
        this.data = t;
    }

    public static final class HttpCompanion {
        private HttpCompanion() {
        }

        public HttpCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
