package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.ISupportFragment;

public abstract class FragmentBinder {
    static final class ActivityFragmentBinder<T extends ISupportFragment> extends FragmentBinder {
        private FragmentActivity activity;
        private T host;
        private Fragment fragment;
        private Callback3 callback;
        private boolean isAttached;
        private ViewInfo helper;

        ActivityFragmentBinder(FragmentActivity activity, T host, Callback3 callback, boolean isAttached) {
            this.activity = activity;
            this.host = host;
            // The host must also be a Fragment. T is bounded only by ISupportFragment,
            // so any other host fails this cast.
            this.fragment = (Fragment) host;
            this.callback = callback;
            this.isAttached = isAttached;
            helper = new ViewInfo();
        }
    }
}
