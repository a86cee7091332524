package app.core;

/** The answer to an invoice application: the invoice picture's address (may be empty), or why it failed. */
public interface InvoiceApplyCallback {
    void onSuccess(String image);

    void onFail(String errorMsg);
}
