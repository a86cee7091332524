package app.core;

/** Outcome of a request whose answer the caller needs no data from. */
public interface RequestCallback {
    void onSuccess();

    void onFailure();
}
