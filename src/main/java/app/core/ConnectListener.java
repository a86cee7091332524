package app.core;

/**
 * Callback with one method per connection outcome, carrying no result or error data.
 */
public interface ConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
