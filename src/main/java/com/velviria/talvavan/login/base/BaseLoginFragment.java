/*
 * Base for login fragments. onCreateView wraps the subclass's content view in a shared layout that
 * carries a LoginTitleBar, and small hooks report session state from AccountManager. Subclasses
 * supply only createContentView, and the title bar becomes available once onCreateView has run.
 */
package com.velviria.talvavan.login.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velviria.talvavan.login.R;

import app.core.AccountManager;

import oms.mmc.app.fragment.BaseFragment;

public abstract class BaseLoginFragment extends BaseFragment {


    /**
     * Set in onCreateView and null before then.
     */
    public LoginTitleBar titleBar;

    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        // A back press finishes the host activity, and the event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getActivity().finish();
        }
        return super.onFragmentKeyDown(keyCode, event);
    }

    public LoginTitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * True while the current session is logged in.
     */
    public boolean canLogout() {
        return AccountManager.getInstance().getSession().isLoggedIn();
    }

    public boolean isLoginEnabled() {
        return AccountManager.getInstance().getSession().isLoginAllowed();
    }

    public boolean isCloseOnBack() {
        return false;
    }

    public void onDataReady() {
        // Override this method if needed
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = createContentView(inflater, container, savedInstanceState);
        // The shell layout is inflated without a parent, and the subclass content fills its
        // container in both directions.
        View view = inflater.inflate(R.layout.talvavan_login_base_frag, null);
        titleBar = view.findViewById(R.id.talvavan_login_title);
        FrameLayout baseFrameLayout = view.findViewById(R.id.talvavan_login_frag_container);
        baseFrameLayout.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * 创建自定义内容布局
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

}
