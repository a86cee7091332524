package core;

import androidx.fragment.app.Fragment;

/**
 * Pay lock of a marriage-analysis page: holds the page it was made for and the callback the page
 * hands in. The page reads its lock state through the hosting activity.
 */
public final class PayLockHelper {

    public interface Callback {
    }

    private final Fragment fragment;
    private final Callback callback;

    public PayLockHelper(Fragment fragment, Callback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }
}
