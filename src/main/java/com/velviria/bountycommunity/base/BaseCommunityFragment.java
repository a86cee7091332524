/*
 * Fragment base over a view binding that shows a loading popup on its host activity and splits
 * page loading into two hooks. loadData calls initView and then setData, and both are empty by
 * default, so subclasses override either one. The popup rules match the activity base: a new popup
 * is made only when none is showing, and dismissLoading closes the most recent one.
 */
package com.velviria.bountycommunity.base;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.velviria.bountycommunity.R;

import app.core.PopupDialogsKt;

import kotlin.jvm.internal.Intrinsics;

import oms.mmc.fast.base.BaseFastFragment;

@StabilityInferred(parameters = 0)
public abstract class BaseCommunityFragment<T extends ViewBinding> extends BaseFastFragment<T> {
    private LoadingPopupView loadingPopup;

    /**
     * Mask bit 1 replaces str with the common loading text. A non-null handler throws instead of
     * showing anything.
     */
    public static void showLoading$default(BaseCommunityFragment baseCommunityFragment, String str, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoading");
        }
        if ((mask & 1) != 0) {
            str = baseCommunityFragment.getString(R.string.community_common_loading);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        baseCommunityFragment.showLoading(str);
    }

    public void showLoading(String str) {
        Intrinsics.checkNotNullParameter(str, "loadingContent");
        // only create a new popup when none is currently showing
        if (this.loadingPopup == null || this.loadingPopup.dialog == null || !this.loadingPopup.dialog.isShowing()) {
            // The popup is shown against the host activity held in _mActivity, not against the
            // fragment itself.
            this.loadingPopup = PopupDialogsKt.showLoadingPopup(this._mActivity, str, true);
        }
    }

    public void showLoading() {
        showLoading(getString(R.string.community_common_loading));
    }

    public void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    /**
     * Views are set up first, then data is bound (both run when the base loads the page).
     */
    @Override
    protected void loadData() {
        initView();
        setData();
    }

    protected void initView() {
    }

    protected void setData() {
    }
}
