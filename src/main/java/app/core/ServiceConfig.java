package app.core;

import androidx.fragment.app.FragmentActivity;

/**
 * How a RecordLoader loads the user's records for an activity: a load started while a payment is
 * pending shows the loading dialog, and a loader that may not be cancelled shows the retry dialog
 * when the load fails.
 */
public final class ServiceConfig {
    private final FragmentActivity activity;
    private boolean cancelable = true;
    private boolean pendingPay;

    public ServiceConfig(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setPendingPay(boolean pendingPay) {
        this.pendingPay = pendingPay;
    }

    public boolean isShowLoading() {
        return pendingPay;
    }

    public boolean isShowErrorDialog() {
        return !cancelable;
    }
}
