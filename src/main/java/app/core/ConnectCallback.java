package app.core;

/** A step GooglePayManager parks until its billing client has connected (or failed to). */
public interface ConnectCallback {
    void onConnectSuccess();

    void onConnectFailed();
}
