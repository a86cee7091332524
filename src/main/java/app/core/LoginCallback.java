package app.core;

/**
 * Told the token of a finished payment (see PayResultHandler), which the goods screen then
 * submits with its order.
 */
public interface LoginCallback {
    void onSuccess(String token);
}
