package app.core;

/** How a pay channel (WeChat, Alipay, LINE Pay) launched by ActivityChecker ends, and why it failed. */
public interface OnPayResultListener {
    void onPaySuccess();

    void onPayCancel();

    void onPayFailure();

    void onPayError(String error);
}
