package app.core;

/**
 * 结果回调5
 */
public interface ResultCallback5<T> extends ResultCallback<T> {
    /**
     * 成功
     */
    void onSuccess(T data);

    /**
     * 失败
     */
    void onFailure(Error error);

    /**
     * 错误
     */
    void onError(ApiResponse response);

    /**
     * 完成
     */
    void onFinish();
}
