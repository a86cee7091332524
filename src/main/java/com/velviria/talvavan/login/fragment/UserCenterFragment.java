/*
 * Shows a user-center header that switches between a logged-in view with avatar and nickname and a
 * logged-out prompt, plus an orders entry. onViewCreated fetches the login listener, then builds
 * the views and fills them from AccountManager. onDataReady refreshes them again. A click on the
 * header goes to the profile or the login screen depending on the login state cached at the last
 * refresh. The orders row opens orders through the same listener.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import app.core.AccountManager;
import core.ImageLoaderManager;
import app.core.LoginListener;
import app.core.LoginManager;

public class UserCenterFragment extends BaseLoginFragment implements View.OnClickListener {

    /**
     * Cached by refreshUserInfo and read by onClick. It is true until the first refresh, and a
     * change in login state is seen only after another refresh.
     */
    protected boolean isLoggedIn = true;

    protected RelativeLayout loginLayout;
    protected ImageView avatarView;
    protected TextView nameView;
    protected TextView tipView, tip2View;
    protected FrameLayout orderLayout;

    protected LoginManager userHelper;
    /**
     * Fetched in onViewCreated before the click listeners are set. Every click path checks it for
     * null.
     */
    protected LoginListener navigator;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_personal_frag, container, false);
    }

    @Override
    public void onDataReady() {
        // Re-reads AccountManager on each call, so the header reflects the current account state.
        refreshUserInfo();
    }

    protected void initViews(View view) {
        loginLayout = view.findViewById(R.id.talvavan_user_center_login_layout);
        loginLayout.setOnClickListener(this);

        avatarView = view.findViewById(R.id.talvavan_user_center_img);
        nameView = view.findViewById(R.id.talvavan_user_center_name);
        tipView = view.findViewById(R.id.talvavan_user_center_tip);
        tip2View = view.findViewById(R.id.talvavan_user_center_tip2);

        orderLayout = view.findViewById(R.id.talvavan_user_center_order_layout);
        orderLayout.setOnClickListener(this);
    }

    protected void refreshUserInfo() {
        isLoggedIn = AccountManager.getInstance().isLogin();

        if (isLoggedIn) {
            nameView.setVisibility(View.VISIBLE);
            tipView.setVisibility(View.GONE);
            tip2View.setVisibility(View.GONE);

            // The default image is set first and also passed to the loader as its fallback, so an
            // empty URL still leaves it showing.
            int defaultImg = R.drawable.talvavan_login_user_img;
            avatarView.setImageResource(defaultImg);

            TalvavanUserInFo user = AccountManager.getInstance().getUserInfo();
            // If the account is logged in but no user info is available, the name view is shown
            // with whatever text it already has.
            if (user != null) {
                // 刷新头像
                String avatarUrl = user.getAvatar();
                if (!TextUtils.isEmpty(avatarUrl)) {
                    ImageLoaderManager.getInstance().getImageLoader().loadUrlImageToRound(getActivity(), avatarView, avatarUrl, defaultImg);
                }

                // 刷新昵称
                String nickname = user.getNickName();
                // An empty or null nickname shows a fixed placeholder text instead.
                if (!TextUtils.isEmpty(nickname)) {
                    nameView.setText(nickname);
                } else {
                    nameView.setText("暂未设置昵称");
                }
            }
        } else {
            // When logged out, the name is hidden and both tip lines are shown; the avatar is left
            // as it is.
            nameView.setVisibility(View.GONE);
            tipView.setVisibility(View.VISIBLE);
            tip2View.setVisibility(View.VISIBLE);
        }
    }

    protected void initTitle() {
        getTitleBar().setTitle(R.string.talvavan_login_login_user_center);
    }

    @Override
    public void onClick(View view) {
        if (view == loginLayout) {
            if (navigator != null) {
                // Uses the flag from the last refresh rather than asking AccountManager again.
                if (isLoggedIn) {
                    navigator.showProfile(getActivity(), false);
                } else {
                    navigator.showLogin(getActivity());
                }
            }
        } else if (view == orderLayout) {
            // Like the login row, this branch checks navigator for null.
            if (navigator != null) {
                navigator.goOrder(getActivity());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userHelper = new LoginManager();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read before the views are wired. initViews must run before refreshUserInfo, because
        // refreshUserInfo writes to the views that initViews looks up.
        navigator = AccountManager.getInstance().getLoginListener();

        initTitle();
        initViews(view);
        refreshUserInfo();
    }
}
