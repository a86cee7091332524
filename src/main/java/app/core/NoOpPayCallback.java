package app.core;

/**
 * Pay callback that ignores success, failure and cancel.
 */
public class NoOpPayCallback implements PayCallback {
    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onFailure(String error) {

    }

    @Override
    public void onCancel() {

    }
}
