/*
 * Result wrapper that carries data, an optional throwable, an integer core and a message. Success
 * depends only on whether throwable is null, not on data or core.
 */
package oms.mmc.fast.vm.model;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

public final class Response<T> implements Serializable {

    /**
     * Stays 0 until setCore is called, because the constructor does not set it.
     */
    private int core; // core表示核心返回

    @Nullable
    private T data; // 注意此data 可能返回为空
    private String msg; // 默认为空字符串 不是所有的都会有msg

    @Nullable
    private Throwable throwable;

    public Response(@Nullable T data, @Nullable Throwable throwable) {
        this.data = data;
        this.throwable = throwable;
        // Starts as an empty string rather than null, so getMsg never returns null unless setMsg
        // is passed null.
        msg = "";
    }

    public final boolean isSuccessful() {
        // A response with null data and no throwable still counts as successful.
        return throwable == null;
    }

    public final int getCore() {
        return core;
    }

    @Nullable
    public final T getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    @Nullable
    public final Throwable getThrowable() {
        return throwable;
    }

    public final void setCore(int core) {
        this.core = core;
    }

    public final void setData(@Nullable T data) {
        this.data = data;
    }

    public final void setMsg(@NotNull String msg) {
        this.msg = msg;
    }

    public final void setThrowable(@Nullable Throwable throwable) {
        this.throwable = throwable;
    }
}
