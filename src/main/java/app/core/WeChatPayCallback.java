package app.core;

/** The end of a WeChat payment: paid (transaction id), failed (order no, error code) or cancelled. */
public interface WeChatPayCallback {
    void onFirst(String transactionId);

    void onPair(String merchantRefundNo, String errorCode);

    void onLast(String merchantPayNo);
}
