/*
 * Base Compose activity that lazily creates one LoadingDialog for the activity and then shows or
 * dismisses that same dialog on request.
 */
package oms.mmc.fu.ui.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.BasePopupView;

import oms.mmc.compose.fast.base.BaseComposeActivity;
import oms.mmc.fu.ui.dialog.LoadingDialog;

@StabilityInferred(parameters = 0)
public abstract class LfBaseComposeActivity extends BaseComposeActivity {
    private LoadingDialog loadingDialog;


    /**
     * Creates the dialog on the first call and reuses it afterwards; toggle is only called while
     * the dialog is not showing, so repeated calls leave it shown rather than flipping it off.
     */
    public final void showLoading() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(this);
        }
        BasePopupView loadingDialog = this.loadingDialog;
        if (loadingDialog != null && !loadingDialog.isShow()) {
            loadingDialog.toggle();
        }
    }

    /**
     * Does nothing if showLoading was never called, since the dialog is only created there.
     */
    public final void dismissLoading() {
        BasePopupView loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
