/*
 * Hosts a web page fragment and is started through the goBrowser overloads, which all pack the
 * URL, title and JS callback into a WebIntentParams extra. onCreate checks that extra and finishes
 * early if it is missing or has no URL. Otherwise it stores the title and pay version, sets the
 * layout and installs the fragment. Back presses, top-bar buttons and activity results are then
 * forwarded to that fragment. The pay version also decides which pay activity class getPayActClass
 * returns.
 */
package com.wz.platform.base.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wz.platform.base.pay.WzCommonPayActivity;
import com.wz.platform.base.ui.fragment.WzVipWebBrowserFragment;

import app.core.ActivityUtils;
import app.core.DebugConfig;
import app.core.PayActivityProvider;
import app.core.StatusBarUtils;
import app.core.FragmentCallbacks;

import oms.mmc.R;
import oms.mmc.actresult.launcher.RequestPermissionLauncher;
import oms.mmc.app.fragment.BaseMMCFragmentActivity;
import com.velviria.cangbaoge.activity.MMCPayActivity;
import oms.mmc.web.WebIntentParams;
import oms.mmc.widget.MMCTopBarView;

public class WzVipWebBrowserActivity extends BaseMMCFragmentActivity implements PayActivityProvider {

    public static final String TAG = MMCPayActivity.class.getSimpleName();
    public RequestPermissionLauncher launcher = new RequestPermissionLauncher(this);
    protected WzVipWebBrowserFragment webFragment;
    /**
     * Read from WebIntentParams in onCreate; a value of 1 selects MMCPayActivity in
     * getPayActClass.
     */
    protected int mPayversion;
    protected String mTitle;

    @Deprecated
    public static void goBrowser(Context context, String url) {
        goBrowser(context, url, "");
    }

    @Deprecated
    public static void goBrowser(Context context, String url, Intent intent) {
        // The Intent argument is not used; the page opens with a null title and no JS callback.
        goBrowser(context, url, null, null);
    }

    public static void goBrowser(Context context, String url, String title) {
        goBrowser(context, url, title, null);
    }

    public static void goBrowser(Context context, String url, String title, String jsCallback) {
        WebIntentParams webIntentParams = new WebIntentParams();
        webIntentParams.setUrl(url);
        webIntentParams.setJsCallback(jsCallback);
        webIntentParams.setTitle(title);
        goBrowser(context, webIntentParams);
    }

    public static void goBrowser(Context context, WebIntentParams webIntentParams) {
        // A null or empty URL returns without starting anything or logging.
        if (!TextUtils.isEmpty(webIntentParams.getUrl())) {
            Intent intent = new Intent(context, WzVipWebBrowserActivity.class);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("com_velviria_web_intent_params", webIntentParams);
            // If the start throws, for example because the activity is not declared, a warning is
            // logged and the URL is opened with ActivityUtils.openInBrowser instead.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                DebugConfig.warn("是否忘记在manifest里声明 <activity name=\"oms.mmc.app.WebBrowserActivity\" />", e);

                ActivityUtils.openInBrowser(context, webIntentParams.getUrl());
            }
        }
    }

    private Class v3Class() {
        return WzCommonPayActivity.class;
    }


    @Override
    public Class<?> getPayActClass() {
        // A pay version of 1 gives MMCPayActivity; any other value, such as 0 or 3, gives
        // WzCommonPayActivity.
        return mPayversion == 1 ? MMCPayActivity.class : v3Class();
    }

    protected void initEvent(WebIntentParams params) {
        // The fragment is kept in webFragment so the back, refresh and result handlers can reach
        // it.
        webFragment = WzVipWebBrowserFragment.newInstance(params);
        replaceFragmentNo(R.id.com_velviria_frame_container, webFragment);
    }


    /**
     * Every forwarding path checks this first, so they are skipped when no fragment has been
     * installed.
     */
    protected boolean isFragRight() {
        return null != webFragment && webFragment instanceof FragmentCallbacks;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFragRight()) {
            webFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment consumes the press when it can go back in its own page history; otherwise
        // the activity handles it normally.
        if ((isFragRight()) && webFragment.goBackIfPossible()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Each check below finishes and returns before setContentView, so an invalid launch never
        // shows a layout.
        if (intent == null) {
            DebugConfig.log(TAG, "intent 必须不能为空");
            finish();
            return;
        }
        WebIntentParams params = intent.getParcelableExtra("com_velviria_web_intent_params");
        if (params == null) {
            DebugConfig.log(TAG, "WebIntentParams 必须不能为空");
            finish();
            return;
        }

        if (TextUtils.isEmpty(params.getUrl())) {
            DebugConfig.log(TAG, "Url不能为空");
            getActivity().finish();
            return;
        }

        // init StatusBar
        StatusBarUtils.initStatusBar(this);

        // mTitle is read later by setupTopTitle, and mPayversion by getPayActClass.
        mTitle = params.getTitle();
        mPayversion = params.getPayVersion();

        setContentView(R.layout.com_velviria_frame_layout);
        requestAds(false);
        requestBottomView(false);

        // Runs last, after the layout holding R.id.com_velviria_frame_container has been set.
        initEvent(params);
    }

    @Override
    protected void setupTopBarView(MMCTopBarView topBarView) {
        // An optional layout resource id is taken from the intent; -1 means none was given, and
        // the default bar is kept.
        int topBarViewLayout = getIntent().getIntExtra("topbarview_layout", -1);
        if (topBarViewLayout != -1) {
            topBarView.setLayout(topBarViewLayout);
        }
    }

    @Override
    protected void setupTopLeftBottom(Button topLeftBottom) {
        // Goes back one page in the web history; when there is no history, it closes the activity.
        topLeftBottom.setOnClickListener(v -> {
            if (!webFragment.goBackIfPossible()) {
                finish();
            }
        });
    }

    @Override
    protected void setupTopRightBottom(Button topRightBottom) {
        topRightBottom.setText(R.string.oms_mmc_web_refresh_text);
        topRightBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((isFragRight())) {
                    webFragment.reloadPage();
                }
            }
        });
        // The refresh action is wired to reloadPage but the button starts hidden.
        topRightBottom.setVisibility(View.GONE);
    }

    @Override
    protected void setupTopTitle(TextView topTitle) {
        // An empty or null title keeps the bar's default text.
        if (!TextUtils.isEmpty(mTitle)) {
            topTitle.setText(mTitle);
        }
    }
}
