package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class FragmentBinder {
    static final class ActivityFragmentBinder<T extends FragmentLifecycleCallbacks> extends FragmentBinder {
        private FragmentActivity activity;
        private T host;
        private Fragment fragment;
        private Callback3 callback;
        private boolean isAttached;
        private ViewInfo helper;

        ActivityFragmentBinder(FragmentActivity activity, T host, Callback3 callback, boolean isAttached) {
            this.activity = activity;
            this.host = host;
            // The host must also be a Fragment. T is bounded only by FragmentLifecycleCallbacks,
            // so any other host fails this cast.
            this.fragment = (Fragment) host;
            this.callback = callback;
            this.isAttached = isAttached;
            helper = new ViewInfo();
        }
    }
}
