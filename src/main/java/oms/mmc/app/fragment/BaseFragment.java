/*
 * Fragment base that reports page views under the concrete subclass's simple name, through an
 * ActivityTracker bound to the host activity in onCreate. A page start is recorded on resume or
 * when the fragment is shown, and a page end on pause or when it is hidden. The key hooks return
 * false, meaning not handled, unless a subclass overrides them.
 */
package oms.mmc.app.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.core.ActivityTracker;

import oms.mmc.app.MMCApplication;

public class BaseFragment extends Fragment {

    ActivityTracker helper = new ActivityTracker();

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById2(int id) {
        // Returns null before the view is created or after it is destroyed. The cast is unchecked,
        // so a wrong type fails with ClassCastException where the caller assigns the result.
        if (getView() == null) return null;
        return (T) getView().findViewById(id);
    }

    public String getSimpleTag() {
        // Uses the runtime class, so a subclass named LoginFragment reports its page as
        // "LoginFragment".
        return getClass().getSimpleName();
    }

    public MMCApplication getApp() {
        return helper.getMMCApplication();
    }

    /**
     * BaseFragmentActivity calls this on its most recently registered fragment; returning false
     * passes the key to the activity's default handling.
     */
    public boolean onFragmentKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        return false;
    }

    public boolean onFragmentKeyUp(int paramInt, KeyEvent paramKeyEvent) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the tracker to the host activity before any page is tracked in onResume.
        helper.setActivity(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or pausing calls trackPageEnd, and showing or resuming calls trackPageStart. Keep
        // the pairs together when changing any of them.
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
