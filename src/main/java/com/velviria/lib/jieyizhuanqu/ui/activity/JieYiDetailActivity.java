/*
 * Opens an answer-detail web page inside this activity. Callers use startWeb, startWebNoTitle or
 * startWithParams, which put a JieYiWebIntentParams into the intent under
 * "jieyi_web_intent_params". onCreate reads it back, checks it and hands it to a JieYiWebFragment.
 * Activity results and back presses go to that fragment when isFragRight holds. The top bar's left
 * button closes the screen and its right button opens user management.
 */
package com.velviria.lib.jieyizhuanqu.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import core.JieYiConfig;

import com.velviria.lib.jieyizhuanqu.R;
import com.velviria.lib.jieyizhuanqu.bean.JieYiWebIntentParams;
import com.velviria.lib.jieyizhuanqu.ui.base.JieYiBaseActivity;

import fragment.JieYiWebFragment;

import oms.mmc.pay.MMCPayActivity;
import oms.mmc.pay.util.PayLog;
import oms.mmc.util.WebIntentUtil;
import oms.mmc.util.LogUtil;

import web.WebBrowserFragment;

/**
 * 问题答案详情
 */
public class JieYiDetailActivity extends JieYiBaseActivity {

    /**
     * The tag text comes from MMCPayActivity's simple name, so log lines from this screen carry
     * that name.
     */
    public static final String TAG = MMCPayActivity.class.getSimpleName();

    /**
     * Set by showFragment and stays null until onCreate passes all its checks, which isFragRight
     * relies on.
     */
    protected JieYiWebFragment fragment;

    /**
     * An empty or null URL makes this return without starting anything; if starting fails, the URL
     * is opened through WebIntentUtil instead.
     */
    public static void startWithParams(Context context, JieYiWebIntentParams webIntentParams) {
        if (TextUtils.isEmpty(webIntentParams.getUrl())) {
            return;
        }
        //注意：必须在androidMainfest.xml注册该类
        Intent intent = new Intent(context, JieYiDetailActivity.class);
        //跳转类型必须是这个，可以从activity外部跳转，否则会出现错误
        if (!(context instanceof Activity)) {
            // Android needs NEW_TASK when an activity is started from a context that is not an
            // Activity, such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("jieyi_web_intent_params", webIntentParams);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.error("是否忘记在manifest里声明 <activity name=\"com.velviria.lib.jieyizhuanqu.ui.activity.JieYiDetailActivity\" />", e);
            // Fallback so the user still sees the page when this activity cannot be started.
            WebIntentUtil.openUrl(context, webIntentParams.getUrl());
        }
    }

    /**
     * isUseApp becomes the params' needHead flag and appId its appSpell; the URL check happens in
     * startWithParams.
     */
    public static void startWeb(Context context, String url, String appId, String title, boolean isUseApp) {
        JieYiWebIntentParams params = new JieYiWebIntentParams();
        params.setUrl(url);
        params.setTitle(title);
        params.setNeedHead(isUseApp);
        params.setAppSpell(appId);
        startWithParams(context, params);
    }

    public static void startWebNoTitle(Context context, String url, String appId, boolean isUseApp) {
        startWeb(context, url, appId, "", isUseApp);
    }

    protected void showFragment(JieYiWebIntentParams webIntentParams) {
        fragment = JieYiWebFragment.newInstance(webIntentParams);
        replaceFragmentNo(R.id.com_velviria_frame_container, fragment);
    }

    /**
     * True only when fragment is non-null and is a WebBrowserFragment; both forwarding methods
     * below depend on it.
     */
    protected boolean isFragRight() {
        return fragment != null && fragment instanceof WebBrowserFragment;
    }

    //给Fragment来实现。
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (isFragRight()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        //如果Fragment里面处理了，就返回了，
        if (!(isFragRight() && fragment.onBackPressed())) {
            // The default back action runs only when the fragment is missing or its onBackPressed
            // returns false, meaning it did not handle the press itself.
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestTopView(false);
        requestFloatTopView(false);
        Intent intent = getIntent();
        // Each of the three checks below logs and finishes before any layout is set, so a bad
        // intent shows no content.
        if (intent == null) {
            PayLog.i(TAG, "intent 必须不能为空");
            finish();
            return;
        }
        JieYiWebIntentParams webIntentParams = (JieYiWebIntentParams) intent.getParcelableExtra("jieyi_web_intent_params");
        if (webIntentParams == null) {
            PayLog.i(TAG, "WebIntentParams 必须不能为空");
            finish();
            return;
        }
        String url = webIntentParams.getUrl();
        if (TextUtils.isEmpty(url)) {
            PayLog.i(TAG, "Url不能为空");
            getActivity().finish();
            return;
        }
        // The layout must be set before showFragment, because the fragment goes into
        // com_velviria_frame_container inside it.
        setContentView(R.layout.com_velviria_frame_layout);
        requestAds(false);
        requestBottomView(false);
        showFragment(webIntentParams);
    }

    @Override
    protected void setupTopLeftBottom(Button leftBottom) {
        leftBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setupTopRightBottom(Button rightBottom) {
        rightBottom.setText(R.string.jieyi_userinfo_manager);
        rightBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用户管理
                core.JieYiManager.getInstance().getUserCallback().openUserManager(getActivity());
                JieYiConfig.onEvent("点击用户管理");
            }
        });
    }

    /**
     * Left empty, so the top title is not changed here.
     */
    @Override
    protected void setupTopTitle(TextView topTitle) {
    }

}
