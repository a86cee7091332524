/*
 * Web browser activity built on CommunityWebBrowserActivity. It replaces the inherited fragment
 * with WzWebBrowserFragment, narrows an icon in the top bar and shows titles reported by page
 * scripts. For URLs containing the path checked in onCreate, it also attaches WebNavigator's
 * lifecycle observer. Companion.launch starts it through WebBrowserSupportActivity.goBrowser.
 */
package com.wz.platform.base.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleObserver;

import com.velviria.bountycommunity.base.CommunityWebBrowserActivity;
import com.wz.platform.base.R;
import com.wz.platform.base.ui.fragment.WzWebBrowserFragment;

import kotlin.text.StringsKt;

import app.core.AppInfoUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import app.core.WebNavigator;

import oms.mmc.app.WebBrowserSupportActivity;
import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.web.WebIntentParams;

@StabilityInferred(parameters = 1)
public final class WzWebBrowserActivity extends CommunityWebBrowserActivity {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void launch(Context context, WebIntentParams params) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(params, "params");
            // Passing this class to the shared goBrowser makes that launcher open this subclass
            // rather than the base browser.
            WebBrowserSupportActivity.goBrowser(context, params, WzWebBrowserActivity.class);
        }

    }

    @Override
    protected void initEvent(WebIntentParams params) {
        // super.initEvent runs first, then its fragment is replaced, so the container and
        // webFragment both end up with the WzWebBrowserFragment.
        super.initEvent(params);
        WzWebBrowserFragment fragment = WzWebBrowserFragment.Companion.newInstance(params);
        this.webFragment = fragment;
        replaceFragmentNo(R.id.oms_mmc_support_frame_container, fragment);
    }

    @Override
    protected void initTopBarView() {
        super.initTopBarView();
        // Takes the second child (index 1) of the top bar's left container.
        View childAt = ((TopBarView) findViewById(oms.mmc.R.id.oms_mmc_bottom_mmtopbarview)).getLeftContainer().getChildAt(1);
        // Nothing changes if that child is not an ImageView or has no layout params.
        ImageView imageView = childAt instanceof ImageView ? (ImageView) childAt : null;
        if (imageView != null) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            if (layoutParams != null) {
                // The width becomes 24 dp converted to pixels.
                layoutParams.width = ResourceUtils.dp2px(24);
            }
        }
    }

    @Override
    public void jsCallbackTitle(String title) {
        TopBarView topBarView = (TopBarView) findViewById(oms.mmc.R.id.oms_mmc_bottom_mmtopbarview);
        // A null title from the page falls back to the app name; the following check asserts that
        // name is not null.
        if (title == null) {
            title = AppInfoUtils.getAppName(this);
        }
        Intrinsics.checkNotNull(title);
        topBarView.setTitle(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String url;
        super.onCreate(savedInstanceState);
        WebIntentParams params = (WebIntentParams) getIntent().getParcelableExtra("com_velviria_web_intent_params");
        // Returns early when the params or URL are missing, or when the URL lacks the checked
        // path, so the observer is added only for those pages.
        if (params == null || (url = params.getUrl()) == null || !url.contains("/bazisuanming/guji")) {
            return;
        }
        LifecycleObserver observer = WebNavigator.INSTANCE.getLifecycleObserver();
        // WebNavigator may have no observer set, in which case nothing is added.
        if (observer != null) {
            getLifecycle().addObserver(observer);
        }
    }
}
