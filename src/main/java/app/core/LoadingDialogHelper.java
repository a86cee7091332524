/*
 * Wraps one loading popup per activity: show() builds the spinner popup with the common loading
 * title on first use and reuses it on later calls, and dismiss() hides it if it exists.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.wz.platform.base.R;
import com.wz.platform.base.ui.dialog.WzLoadingPopupView;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class LoadingDialogHelper {
    private final FragmentActivity activity;
    private WzLoadingPopupView loadingView;

    public LoadingDialogHelper(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final void show() {
        // Built only once; later show() calls reuse the same view with its style and title already
        // set.
        if (this.loadingView == null) {
            this.loadingView = new WzLoadingPopupView(this.activity);
            WzLoadingPopupView wzLoadingPopupView = this.loadingView;
            Intrinsics.checkNotNull(wzLoadingPopupView);
            // Style and title are applied only at creation; the title text comes from the
            // base_common_loading string resource.
            wzLoadingPopupView.setStyle(LoadingPopupView.Style.Spinner);
            LoadingPopupView wzLoadingPopupView2 = this.loadingView;
            Intrinsics.checkNotNull(wzLoadingPopupView2);
            wzLoadingPopupView2.setTitle(ResourceUtils.getString(R.string.base_common_loading));
        }
        WzLoadingPopupView wzLoadingPopupView3 = this.loadingView;
        // The popup is shown only when canShow() returns true.
        if (wzLoadingPopupView3 != null && wzLoadingPopupView3.canShow()) {
            WzLoadingPopupView wzLoadingPopupView4 = this.loadingView;
            if (wzLoadingPopupView4 != null) {
                wzLoadingPopupView4.toggle();
            }
        }
    }

    public final void dismiss() {
        // Does nothing when show() was never called; the view is kept afterward, so a later show()
        // reuses it.
        BasePopupView basePopupView = this.loadingView;
        if (basePopupView != null) {
            basePopupView.dismiss();
        }
    }
}
