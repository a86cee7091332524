/*
 * Router navigation callback installed by initNetwork that opens payment URLs in the in-app
 * browser. launchPayPage runs the base behaviour first, then wraps the URL in WebIntentParams for
 * a non-null activity. With a callback, it goes through PreInitApplicationManager so the result
 * code and Intent reach the callback; otherwise it launches the browser activity without waiting
 * for a result.
 */
package com.wz.platform.home.manager;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.wz.platform.base.ui.activity.WzWebBrowserActivity;

import app.core.PayLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import oms.mmc.web.WebIntentParams;

public final class WebOpenHandler extends PayLauncher {
    WebOpenHandler() {
    }

    @Override
    public void launchPayPage(FragmentActivity fragmentActivity,
                              String url,
                              Function2<? super Integer, ? super Intent, Unit> callback
    ) {
        super.launchPayPage(fragmentActivity, url, callback);
        // With a null activity, only the base implementation runs and no page is opened.
        if (fragmentActivity == null) {
            return;
        }
        WebIntentParams params = new WebIntentParams();
        params.setUrl(url);
        if (callback != null) {
            PreInitApplicationManager.launchWebPage(PreInitApplicationManager.INSTANCE, fragmentActivity, params, callback);
        } else {
            WzWebBrowserActivity.Companion.launch(fragmentActivity, params);
        }
    }
}
