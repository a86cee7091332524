/*
 * Fills the text fields of StringsBase with English defaults. The instance initializer runs after
 * super(), so these values replace any set there.
 */
package app.core;

/**
 * 默认消息
 */
final class DefaultMessages extends StringsBase {
    {
        cancelPaymentMessage = "Are you sure you want to cancel the payment?";
        okText = "OK";
        cancelText = "CANCEL";
        titleText = "Information";
        unionPayName = "China UnionPay";
        downloadManagerDisabledMessage = "DownloadManager is disabled. Please enable it.";
    }

    public DefaultMessages() {
        super();
    }
}
