/*
 * A base Compose fragment that holds one lazily created LoadingDialog. showLoading builds it on
 * first use with the host activity and toggles it only when it is not already showing.
 * dismissLoading does nothing until showLoading has run once.
 */
package oms.mmc.fu.ui.fragment;

import androidx.compose.runtime.internal.StabilityInferred;

import me.yokeyword.fragmentation.SupportActivity;

import oms.mmc.compose.fast.base.BaseComposeFragment;
import oms.mmc.fu.ui.dialog.LoadingDialog;

@StabilityInferred(parameters = 0)
public abstract class LfBaseComposeFragment extends BaseComposeFragment {

    private LoadingDialog loadingDialog;

    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void showLoading() {
        if (loadingDialog == null) {
            SupportActivity supportActivity = this._mActivity;
            loadingDialog = new LoadingDialog(supportActivity);
        }
        if (loadingDialog != null && !loadingDialog.isShow()) {
            loadingDialog.toggle();
        }
    }
}
