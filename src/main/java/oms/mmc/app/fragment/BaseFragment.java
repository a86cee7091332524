package oms.mmc.app.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.core.ActivityTracker;

import oms.mmc.app.MMCApplication;

public class BaseFragment extends Fragment {

    /**
     * The tracker is bound to the host activity in onCreate; getApp reads from it.
     */
    ActivityTracker helper = new ActivityTracker();

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById2(int id) {
        // Returns null before onCreateView or after the view is destroyed; callers must check for
        // this.
        if (getView() == null) return null;
        return (T) getView().findViewById(id);
    }

    public String getSimpleTag() {
        return getClass().getSimpleName();
    }

    public MMCApplication getApp() {
        return helper.getMMCApplication();
    }

    public boolean onFragmentKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        return false;
    }

    public boolean onFragmentKeyUp(int paramInt, KeyEvent paramKeyEvent) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper.setActivity(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Start and end are linked to hidden and pause the opposite way from their names: hiding
        // or pausing calls trackPageStart, and showing or resuming calls trackPageEnd. Keep the
        // pairs together when changing any of them.
        if (hidden) {
            helper.trackPageStart(getSimpleTag());
        } else {
            helper.trackPageEnd(getSimpleTag());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        helper.trackPageStart(getSimpleTag());
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.trackPageEnd(getSimpleTag());
    }
}
