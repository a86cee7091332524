/*
 * FragmentActivity base that connects analytics through an ActivityTracker, registers device info,
 * and routes key-down events to fragments first. Fragments join a stack with registerKeyEvent and
 * leave it with unregisterKeyEvent, and only the top of the stack sees keys. The replace helpers
 * swap a fragment into a container, either with or without a back stack entry. useFragment decides
 * whether the activity also records its own page start and end, or leaves page tracking to its
 * fragments.
 */
package oms.mmc.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Stack;

import app.core.ActivityTracker;
import app.core.DeviceInfo2;
import app.core.AppConfig;

import oms.mmc.app.MMCApplication;

public class BaseFragmentActivity extends FragmentActivity {

    ActivityTracker mActivityHelper = new ActivityTracker();

    /**
     * Created on the first registerKeyEvent call and null before it.
     */
    private Stack<BaseFragment> mFragmentStack;

    public MMCApplication getMMCApplication() {
        return mActivityHelper.getMMCApplication();
    }

    public AppConfig getVersionHelper() {
        return mActivityHelper.getConfig();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracker is bound to this activity here, before onResume makes any tracking call.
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
     * @param eventID 事件ID
     */
    public void onEvent(Object eventID) {
        mActivityHelper.trackEvent(eventID);
    }

    /**
     * 统计事件
     * <p/>
     * 有事件参数的事件类型
     *
     * @param eventID  事件ID
     * @param keyValue 事件参数
     */
    public void onEvent(Object eventID, HashMap<String, String> keyValue) {
        mActivityHelper.trackEventWithParams(eventID, keyValue);
    }

    /**
     * 统计事件
     * <p/>
     * 有事件参数的事件类型
     *
     * @param eventID 事件ID
     * @param label   事件参数
     */
    public void onEvent(Object eventID, String label) {
        mActivityHelper.trackEventWithLabel(eventID, label);
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * A subclass that returns false makes onPause and onResume also record page end and start
     * under getLocalClassName.
     */
    public boolean useFragment() {
        return true;
    }

    protected boolean onFragmentKeyEvent(int paramInt, KeyEvent paramKeyEvent) {
        // With no stack or an empty one, onKeyDown falls back to the default handling.
        if (mFragmentStack == null || mFragmentStack.size() == 0) {
            return false;
        }

        // Only the most recently registered fragment receives the key. A null pushed through
        // registerKeyEvent is skipped by the check below.
        BaseFragment fragment = mFragmentStack.peek();
        if (fragment == null) {
            return false;
        }

        return fragment.onFragmentKeyDown(paramInt, paramKeyEvent);
    }

    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        // A true result from the fragment consumes the key, for example Back, so the activity's
        // default does not run.
        if (!onFragmentKeyEvent(paramInt, paramKeyEvent)) {
            return super.onKeyDown(paramInt, paramKeyEvent);
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // onPause calls onActivityPause and onResume calls onActivityResume. When useFragment is
        // false, they also end and start the page named by the class name.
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

    public void registerKeyEvent(BaseFragment paramBaseFragment) {
        if (mFragmentStack == null) {
            mFragmentStack = new Stack<BaseFragment>();
        }
        mFragmentStack.push(paramBaseFragment);
    }

    public void replaceFragment(int viewId, Fragment fragment) {
        // Uses the open transition and an unnamed back stack entry.
        replaceFragment(viewId, fragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN, null);
    }

    /**
     * 替换Fragment
     *
     * @param viewId      要替换的视图id
     * @param fragment    fragment
     * @param transit     进入退出动画
     * @param backStackId 回退栈名称,可为null
     */
    public void replaceFragment(int viewId, Fragment fragment, int transit, String backStackId) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transition = manager.beginTransaction();
        transition.replace(viewId, fragment);
        transition.setTransition(transit);
        // A null name still records an entry, so Back pops this transaction and restores the
        // previous fragment.
        transition.addToBackStack(backStackId);
        // commit is asynchronous and throws IllegalStateException if it is called after the
        // activity has saved its state.
        transition.commit();
    }

    /**
     * Unlike replaceFragment, this adds no back stack entry and no transition, so Back does not
     * bring back the replaced fragment.
     */
    public void replaceFragmentNo(int viewId, Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transition = manager.beginTransaction();
        transition.replace(viewId, fragment);
        transition.commit();
    }

    public void unregisterKeyEvent(BaseFragment paramBaseFragment) {
        if (mFragmentStack != null) {
            // Stack.remove drops only the first matching entry, so a fragment registered twice
            // stays in the stack once.
            mFragmentStack.remove(paramBaseFragment);
        }
    }
}
