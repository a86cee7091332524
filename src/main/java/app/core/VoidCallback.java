package app.core;

/**
 * A interface of *Void* callback.
 * 一个*Void*返回的回调接口。
 */
public interface VoidCallback {
    /**
     * Single no-argument, no-result callback; implementations run whatever side effect the caller
     * needs.
     */
    void call();
}
