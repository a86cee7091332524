/*
 * Base activity over a view binding that applies the default status-bar style after the base class
 * initializes, and keeps at most one loading popup in a field. showLoading creates a popup only
 * when there is none yet or its dialog is not showing. Repeated calls while one is visible reuse
 * it and drop the new text. dismissLoading closes the last popup created, if any.
 */
package com.velviria.bountycommunity.base;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.velviria.bountycommunity.R;

import app.core.PopupDialogsKt;
import app.core.StatusBarHelper;

import kotlin.jvm.internal.Intrinsics;

import oms.mmc.fast.base.BaseFastActivity;

@StabilityInferred(parameters = 0)
public abstract class BaseCommunityActivity<T extends ViewBinding> extends BaseFastActivity<T> {

    private LoadingPopupView loadingPopup;

    @Override
    protected void initialize() {
        super.initialize();
        // Runs after super.initialize, so the style is applied once the base setup has finished.
        StatusBarHelper.applyStatusBarDefault(this, false, false, 6, null);
    }

    public void showLoading(String loadingContent) {
        Intrinsics.checkNotNullParameter(loadingContent, "loadingContent");
        // only create a new popup when none is currently showing
        if (loadingPopup == null || loadingPopup.dialog == null || !loadingPopup.dialog.isShowing()) {
            // The field is replaced here, so dismissLoading only ever reaches the newest popup.
            this.loadingPopup = PopupDialogsKt.showLoadingPopup(this, loadingContent, true);
        }
    }

    /** Shows the loading popup with the common loading text. */
    public void showLoading() {
        showLoading(getString(R.string.community_common_loading));
    }

    /**
     * Bit 1 of mask swaps str for the common loading text, and any other bits are ignored. For
     * example, mask 1 with str null shows the default text. A non-null handler throws before
     * anything is shown.
     */
    public static void showLoadingWithDefaults(BaseCommunityActivity baseCommunityActivity, String str, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoading");
        }
        if ((mask & 1) != 0) {
            str = baseCommunityActivity.getString(R.string.community_common_loading);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        baseCommunityActivity.showLoading(str);
    }

    public void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }
}
