/*
 * SupportFragment base that reports page views under the subclass's simple name, through an
 * ActivityTracker bound to the host activity in onCreate. Page start is tracked on resume or when
 * shown, and page end on pause or when hidden. BaseSupportActivity sends key-down events to the
 * top registered instance, and this default returns false, meaning not handled.
 */
package oms.mmc.app.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;

import app.core.ActivityTracker;

public class BaseSupportFragment extends SupportFragment {

    ActivityTracker helper = new ActivityTracker();

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById3(int id) {
        // Null before the view is created or after it is destroyed; the cast is unchecked and
        // fails only at the caller's assignment.
        if (getView() == null) {
            return null;
        }
        return (T) getView().findViewById(id);
    }

    public String getSimpleTag() {
        return getClass().getSimpleName();
    }

    public boolean onFragmentKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding the activity here comes before onResume's first page start.
        helper.setActivity(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or pausing calls trackPageEnd, and showing or resuming calls trackPageStart, the
        // same pairing as BaseFragment; keep the two classes matched.
        if (hidden) {
            helper.trackPageEnd(getSimpleTag());
        } else {
            helper.trackPageStart(getSimpleTag());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        helper.trackPageEnd(getSimpleTag());
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.trackPageStart(getSimpleTag());
    }
}
