/*
 * Generic callback contract with separate paths for a successful result, an error and completion.
 */
package app.core;

/**
 * 公用数据接口回调，进行数据接口事件处理机制
 *
 */
public interface Callback2<T> {
    /** 接口回调请求的正常响应数据 */
    void onSuccess(final T result);

    /** 接口回调请求的错误与异常信息数据 */
    void onError(final Throwable throwable);

    void onComplete();
}
