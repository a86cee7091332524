package core;

/**
 * Told how paying the order a web page carries (its payData) ended.
 */
public interface BrowserListener {

    /** Pages that only follow the start of paying leave out the end they don't use. */
    default void onBegin() {
    }

    void onError(String error);

    default void onSuccess() {
    }

    void onFinish();
}
