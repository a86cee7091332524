package app.core;

/**
 * Told how a pay screen that may end on a web page came back (ActivityChecker.dispatchPayResultWithWeb):
 * onError with the order id and the web page to show after a paid order, onCancel when cancelled,
 * onStart when it failed.
 */
public interface WebPayCallback {
    void onStart();

    void onCancel();

    void onError(String orderId, String webUrl);
}
