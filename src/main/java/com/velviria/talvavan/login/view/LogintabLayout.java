/*
 * Renders two tabs, account login and quick login, each with a text and an underline, and tracks
 * the active one in directLogin, where true means quick login. A click on a tab layout goes
 * through onClick, which ignores a click on the tab already active, calls setDirectLogin to
 * recolour both tabs, then tells the registered listener. Calling setDirectLogin directly only
 * updates the state and visuals without notifying, so callers can set the starting tab silently.
 */
package com.velviria.talvavan.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.talvavan.login.R;

import app.core.ActivityUtils;

/**
 * 登录方式切换View
 */
public class LogintabLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Starts false, but the layout's own styling shows until setDirectLogin is first called.
     */
    protected boolean directLogin = false;

    private FrameLayout accountLayout;
    private TextView accountText;
    private View accountLine;

    private FrameLayout quickLayout;
    private TextView quickText;
    private View quickLine;

    protected OnLoginTabSelectedListener listener;

    public LogintabLayout(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor, which is the only place initView runs.
        this(context, attrs, 0);
    }

    private void initView() {
        inflate(getContext(), R.layout.talvavan_login_tab, this);
        // The bar height is 40dp converted to pixels, and its width matches the parent.
        int height = ActivityUtils.dipToPx(getContext(), 40f);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        setOrientation(HORIZONTAL);
        bindViews();
    }

    public void hide() {
        this.setVisibility(GONE);
    }

    private void bindViews() {
        accountLayout = findViewById(R.id.talvavan_login_account_login_layout);
        accountText = findViewById(R.id.talvavan_login_account_login_tv);
        accountLine = findViewById(R.id.talvavan_login_account_login_line);

        quickLayout = findViewById(R.id.talvavan_login_quick_login_layout);
        quickText = findViewById(R.id.talvavan_login_quick_login_tv);
        quickLine = findViewById(R.id.talvavan_login_quick_login_line);

        accountLayout.setOnClickListener(this);
        quickLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The comparison is by reference against the two cached tab containers, so clicks from any
        // other view do nothing.
        if (v == accountLayout) {
            // A tap on the account tab while it is already active returns early, so the listener
            // fires only on a real switch.
            if (!directLogin) {
                return;
            }
            setDirectLogin(false);
            if (listener != null) {
                listener.onLoginTabSelected(false);
            }
        } else if (v == quickLayout) {
            if (directLogin) {
                return;
            }
            setDirectLogin(true);
            if (listener != null) {
                listener.onLoginTabSelected(true);
            }
        }
    }

    public void setDirectLogin(boolean directLogin) {
        this.directLogin = directLogin;
        // The active tab gets the accent colour and a visible underline; the other gets the
        // content text colour and a hidden line.
        if (this.directLogin) {
            accountText.setTextColor(getContext().getResources().getColor(R.color.talvavan_login_content_text));
            accountLine.setVisibility(GONE);
            quickText.setTextColor(getContext().getResources().getColor(R.color.talvavan_login_accent));
            quickLine.setVisibility(VISIBLE);
        } else {
            accountText.setTextColor(getContext().getResources().getColor(R.color.talvavan_login_accent));
            accountLine.setVisibility(VISIBLE);
            quickText.setTextColor(getContext().getResources().getColor(R.color.talvavan_login_content_text));
            quickLine.setVisibility(GONE);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops notifications, because onClick checks for
     * null.
     */
    public void setWayChange(OnLoginTabSelectedListener listener) {
        this.listener = listener;
    }


    public LogintabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Login Tab 选择事件
     */
    public interface OnLoginTabSelectedListener {
        /**
         * 当登录Tab切换时
         *
         * @param isDirectLogin 是否为快捷登录
         */
        void onLoginTabSelected(boolean isDirectLogin);
    }
}
