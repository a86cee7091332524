/*
 * Base activity built on SupportActivity from the Fragmentation library, with the same analytics,
 * device info registration, key routing and useFragment page tracking as BaseFragmentActivity.
 * Fragment swaps go through the library: the first fragment is loaded as the root of the given
 * container, and later ones replace whichever fragment is on top. BaseSupportFragment instances
 * join the key stack with registerKeyEvent, and only the top one sees key-down events.
 */
package oms.mmc.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.Stack;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import app.core.ActivityTracker;
import app.core.DeviceInfo2;
import app.core.AppConfig;

import oms.mmc.app.MMCApplication;

public class BaseSupportActivity extends SupportActivity {

    ActivityTracker mActivityHelper = new ActivityTracker();

    /**
     * Created on the first registerKeyEvent call and null before it.
     */
    private Stack<BaseSupportFragment> mFragmentStack;

    public MMCApplication getMMCApplication() {
        return mActivityHelper.getMMCApplication();
    }

    public AppConfig getVersionHelper() {
        return mActivityHelper.getConfig();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracker is bound before onResume makes any tracking call.
        mActivityHelper.setActivity(this);
        DeviceInfo2.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 统计事件
     *
     * @param o 事件ID
     */
    public void onEvent(Object o) {
        mActivityHelper.trackEvent(o);
    }

    /**
     * 统计事件
     * <p/>
     * 有事件参数的事件类型
     *
     * @param o      事件ID
     * @param hashMap 事件参数
     */
    public void onEvent(Object o, HashMap<String, String> hashMap) {
        mActivityHelper.trackEventWithParams(o, hashMap);
    }

    /**
     * 统计事件
     * <p/>
     * 有事件参数的事件类型
     *
     * @param o        事件ID
     * @param keyValue 事件参数
     */
    public void onEvent(Object o, String keyValue) {
        mActivityHelper.trackEventWithLabel(o, keyValue);
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Returning false also records page start and end under getLocalClassName in onResume and
     * onPause.
     */
    public boolean useFragment() {
        return true;
    }

    protected boolean onFragmentKeyEvent(int paramInt, KeyEvent paramKeyEvent) {
        // With no stack or an empty one, the key goes to the default handling in onKeyDown.
        if (mFragmentStack == null || mFragmentStack.isEmpty()) {
            return false;
        }
        // Only the most recently registered fragment receives the key; a pushed null is caught by
        // the check below.
        BaseSupportFragment fragment = mFragmentStack.peek();
        if (fragment == null) {
            return false;
        }

        return fragment.onFragmentKeyDown(paramInt, paramKeyEvent);
    }

    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        // A true result from the fragment consumes the key, so super.onKeyDown is skipped.
        if (!onFragmentKeyEvent(paramInt, paramKeyEvent)) {
            return super.onKeyDown(paramInt, paramKeyEvent);
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // As in BaseFragmentActivity, onPause ends the page and session that onResume starts.
        if (useFragment()) {
            mActivityHelper.onActivityPause();
        } else {
            mActivityHelper.trackPageEnd(getLocalClassName());
            mActivityHelper.onActivityPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (useFragment()) {
            mActivityHelper.onActivityResume();
        } else {
            mActivityHelper.trackPageStart(getLocalClassName());
            mActivityHelper.onActivityResume();
        }
    }

    public void registerKeyEvent(BaseSupportFragment paramBaseFragment) {
        if (mFragmentStack == null) {
            mFragmentStack = new Stack<BaseSupportFragment>();
        }
        mFragmentStack.push(paramBaseFragment);
    }

    public void replaceFragment(int viewId, ISupportFragment fragment) {
        // By default the replacement goes on the back stack, so Back returns to the previous
        // fragment.
        replaceFragment(viewId, fragment, true);
    }

    /**
     * 替换Fragment
     *
     * @param viewId      要替换的视图id
     * @param fragment    fragment
     * @param isAddToBackStack 是否加入回退栈
     */
    public void replaceFragment(int viewId, ISupportFragment fragment, boolean isAddToBackStack) {
        // The current top fragment decides the path: none means this is the first load into
        // viewId.
        ISupportFragment topFragment = getTopFragment();
        if (topFragment == null) {
            // The last argument, false, turns off the enter animation for the root fragment.
            loadRootFragment(viewId, fragment, isAddToBackStack, false);
        } else if (topFragment instanceof SupportFragment) {
            ((SupportFragment) topFragment).replaceFragment(fragment, isAddToBackStack);
        }
    }

    public void replaceFragmentNo(int viewId, ISupportFragment fragment) {
        // Same path as replaceFragment, but without a back stack entry, so Back does not restore
        // the replaced fragment.
        replaceFragment(viewId, fragment, false);
    }

    public void unregisterKeyEvent(BaseSupportFragment paramBaseFragment) {
        if (mFragmentStack != null) {
            // Stack.remove drops only the first match, so a fragment pushed twice stays registered
            // once.
            mFragmentStack.remove(paramBaseFragment);
        }
    }
}
