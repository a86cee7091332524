package app.core;

/**
 * Pay callback that ignores both success and cancel.
 */
public class NoOpPayCallback implements PayCallback {
    @Override
    public void onPaySuccess(String result) {

    }

    @Override
    public void onCancel() {

    }
}
