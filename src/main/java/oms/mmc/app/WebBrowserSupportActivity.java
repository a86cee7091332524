/*
 * Opens a web page in its own screen, starting from a URL with an optional title and JavaScript
 * callback. Every goBrowser overload ends in the params-and-class version, which packs the fields
 * into one parcelable WebIntentParams extra and starts the activity. onCreate reads that extra
 * back, and finishes early if the intent, the params or the URL is missing. Otherwise it inflates
 * the layout, builds the top bar from the title and extras, and loads WebBrowserSupportFragment
 * into the frame container. Activity results, back presses and refresh clicks reach the fragment
 * only when it implements FragmentCallbacks. getPayActClass chooses the pay screen from the pay
 * version carried in the params.
 */
package oms.mmc.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talvavan.pay.PayActivity;

import app.core.ActivityUtils;
import app.core.ConfigManager;
import core.JsCallJavaBridge;
import app.core.DebugConfig;
import app.core.PayActivityProvider;
import app.core.FragmentCallbacks;

import oms.mmc.R;
import oms.mmc.actresult.launcher.RequestPermissionLauncher;
import oms.mmc.app.fragment.BaseSupportActivity;
import oms.mmc.app.fragment.WebBrowserSupportFragment;
import com.velviria.cangbaoge.activity.MMCPayActivity;
import oms.mmc.web.WebIntentParams;
import oms.mmc.web.jscall.BaseSimJsCallJavaImpl;
import oms.mmc.widget.MMCTopBarView;

/**
 * 加载网页的页面,网页内容由WebBrowserSupportFragment显示
 */
public class WebBrowserSupportActivity extends BaseSupportActivity implements PayActivityProvider {
    public static final String TAG = MMCPayActivity.class.getSimpleName();

    /**
     * Set once in initEvent and null before that, which is why each use goes through isFragRight
     * first.
     */
    public WebBrowserSupportFragment webFragment;
    protected String mTitle;
    /**
     * Copied from the params in onCreate; getPayActClass reads it to pick the pay activity class.
     */
    protected int mPayversion;
    /**
     * Created with the instance, so it already exists when onCreate runs.
     */
    public RequestPermissionLauncher launcher = new RequestPermissionLauncher(this);

    /**
     * 启动WebBrowser
     *
     * <pre>
     * WebBrowserSupportActivity.goBrowser(this, url, null)
     * </pre>
     *
     * @param context 上下文
     * @param url     url
     */
    @Deprecated
    public static void goBrowser(Context context, String url) {
        // An empty title counts as no title in setupTopTitle, so the top bar keeps its layout's
        // own text.
        goBrowser(context, url, "");
    }

    /**
     * 启动WebBrowser
     *
     * <pre>
     * useless
     * </pre>
     *
     * @param context      上下文
     * @param url          url
     * @param intentParams parameters
     */
    @Deprecated
    public static void goBrowser(Context context, String url, Intent intentParams) {
        goBrowser(context, url, null, null);
    }

    /**
     * 启动WebBrowser
     *
     * <pre>
     * WebBrowserSupportActivity.goBrowser(this, url, title, null)
     * </pre>
     *
     * @param context 上下文
     * @param url     url
     * @param title   title
     */
    public static void goBrowser(Context context, String url, String title) {
        goBrowser(context, url, title, null);
    }

    /**
     * 启动WebBrowser
     *
     * @param context    上下文
     * @param url        url
     * @param title      title
     * @param jsFunction javascript function
     */
    public static void goBrowser(Context context, final String url, final String title, String jsFunction) {
        // Null title or callback values are passed through unchanged; onCreate only requires the
        // URL.
        WebIntentParams params = new WebIntentParams();
        params.setUrl(url);
        params.setJsCallback(jsFunction);
        params.setTitle(title);
        goBrowser(context, params);
    }

    public static void goBrowser(Context context, WebIntentParams params) {
        // Uses this class itself when the caller supplies no subclass.
        goBrowser(context, params, WebBrowserSupportActivity.class);
    }

    /**
     * 启动WebBrowser,可传入自定义的WebBrowserSupportActivity子类
     *
     * @param context 上下文
     * @param params  params
     * @param cls     要继承于 WebBrowserSupportActivity的class对象
     */
    public static void goBrowser(Context context, WebIntentParams params, Class<?> cls) {
        // A null or empty URL returns at once without starting anything or logging. params itself
        // must not be null, because getUrl is called on it.
        if (!TextUtils.isEmpty(params.getUrl())) {
            Intent intent = new Intent(context, cls);
            // Android requires a new task when an activity is started from a non-Activity context
            // such as the application context.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // The key must match the one onCreate reads with getParcelableExtra, or the screen
            // finishes as soon as it starts.
            intent.putExtra("com_velviria_web_intent_params", params);
            try {
                // If the start throws for any reason, the URL is opened with
                // ActivityUtils.openInBrowser instead, so the user still reaches the page.
                context.startActivity(intent);
            } catch (Exception e) {
                DebugConfig.warn("是否忘记在manifest里声明 <activity name=\"oms.mmc.app.WebBrowserSupportActivity\" />", e);
                ActivityUtils.openInBrowser(context, params.getUrl());
            }
        }
    }

    /**
     * 设置js call java 的回调实现,传入null时使用BaseSimJsCallJavaImpl
     *
     * @param jsCallJava 回调实现
     */
    public static void setupJsCallJava(@Nullable JsCallJavaBridge jsCallJava) {
        if (null == jsCallJava) {
            ConfigManager.getInstance().setConfig(new BaseSimJsCallJavaImpl());
        } else {
            ConfigManager.getInstance().setConfig(jsCallJava);
        }
    }

    public WebBrowserSupportActivity() {
    }

    /**
     * Subclasses can return another layout, but it must contain the top bar id and the frame
     * container id, because initTopBarView and initEvent look both up.
     */
    protected int getLayoutImpl() {
        return R.layout.oms_mmc_support_frame_layout;
    }

    /**
     * 使用intent中传入的布局设置标题栏
     *
     * @param topBarView 标题栏
     */
    private void setupTopBarView(MMCTopBarView topBarView) {
        // -1 means the extra was not supplied; any other value, such as a layout resource id,
        // replaces the bar's layout before the title and buttons are read from it.
        int layout = getIntent().getIntExtra("topbarview_layout", -1);
        if (layout != -1) {
            topBarView.setLayout(layout);
        }
    }

    /**
     * 设置标题名
     *
     * @param textView 标题对应的TextView
     */
    private void setupTopTitle(TextView textView) {
        if (!TextUtils.isEmpty(mTitle)) {
            textView.setText(mTitle);
        }
    }

    /**
     * 设置左上角的返回按钮
     *
     * @param button 左上角的返回按钮
     */
    private void setupTopLeftBottom(Button button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes the screen directly, so this button skips onBackPressedSupport and
                // the fragment's handleBackPressed.
                finish();
            }
        });
    }

    /**
     * 设置右上角的按钮
     *
     * @param button 右上角的按钮
     */
    private void setupTopRightBottom(Button button) {
        button.setText(R.string.oms_mmc_web_refresh_text);
        // The refresh only runs when the fragment is a FragmentCallbacks; the button is also hidden
        // just after it is set up.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WebBrowserSupportActivity.this.isFragRight()) {
                    webFragment.refresh();
                }
            }
        });
        button.setVisibility(View.GONE);
    }

    protected void initEvent(WebIntentParams intentParams) {
        // The fragment receives the full params. replaceFragmentNo passes false for the back
        // stack, so on the first call the fragment is loaded as the root.
        webFragment = WebBrowserSupportFragment.newInstance(intentParams);
        replaceFragmentNo(R.id.oms_mmc_support_frame_container, webFragment);
    }

    protected void initTopBarView() {
        // setupTopBarView runs first because it may swap the bar's layout; the text view and
        // buttons are fetched only after that.
        MMCTopBarView topBarView = (MMCTopBarView) findViewById(R.id.oms_mmc_bottom_mmtopbarview);
        setupTopBarView(topBarView);
        setupTopTitle(topBarView.getTopTextView());
        setupTopLeftBottom(topBarView.getLeftButton());
        setupTopRightBottom(topBarView.getRightButton());
    }

    protected boolean isFragRight() {
        // True only after initEvent has run and the fragment implements FragmentCallbacks.
        return webFragment != null && webFragment instanceof FragmentCallbacks;
    }

    public void jsCallbackTitle(String titleName) {
        // The bar is looked up again on each call, so this works at any time after setContentView.
        MMCTopBarView topBarView = (MMCTopBarView) findViewById(R.id.oms_mmc_bottom_mmtopbarview);
        topBarView.getTopTextView().setText(titleName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFragRight()) {
            // Forwarded after the activity's own handling so the fragment also sees the result.
            webFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // If the fragment reports the back press as handled, the activity stays open; otherwise
        // the default back behaviour runs.
        if ((isFragRight() && webFragment.handleBackPressed())) {
            return;
        }
        super.onBackPressedSupport();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Each guard finishes and returns before setContentView, so no view or fragment is created
        // for a bad launch.
        if (null == intent) {
            DebugConfig.error(TAG, "intent 必须不能为空");
            finish();
            return;
        }
        WebIntentParams intentParams = intent.getParcelableExtra("com_velviria_web_intent_params");
        if (null == intentParams) {
            DebugConfig.error(TAG, "WebIntentParams 必须不能为空");
            finish();
            return;
        }
        if (TextUtils.isEmpty(intentParams.getUrl())) {
            DebugConfig.error(TAG, "Url不能为空");
            // getActivity returns this activity, so this is the same as calling finish.
            getActivity().finish();
            return;
        }

        // These must be stored before initTopBarView, because setupTopTitle reads mTitle.
        mTitle = intentParams.getTitle();
        mPayversion = intentParams.getPayVersion();

        // The layout has to be inflated before initTopBarView, which finds the bar by id.
        setContentView(getLayoutImpl());
        initTopBarView();

        initEvent(intentParams);
    }

    @Override
    public Class<?> getPayActClass() {
        // For example, pay version 1 returns MMCPayActivity, while 0, 2 or 3 fall through to
        // PayActivity.
        if (mPayversion == 1) {
            return MMCPayActivity.class;
        }
        return v3Class();
    }

    private Class v3Class() {
        return PayActivity.class;
    }

}
