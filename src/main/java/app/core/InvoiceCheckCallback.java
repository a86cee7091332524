package app.core;

/** Whether an order can have an invoice, or why the check failed. */
public interface InvoiceCheckCallback {
    void onSuccess();

    void onFail(String errorMsg);
}
