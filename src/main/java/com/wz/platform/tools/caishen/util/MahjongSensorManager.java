/*
 * Overrides the base compass sensor manager's unsupported-device hook to show a notice that the
 * user can only close with its single button. Right after it, the method checks connectivity and,
 * when the network is unavailable, also opens a no-network dialog, so both can be on screen
 * together.
 */
package com.wz.platform.tools.caishen.util;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.wz.platform.common.util.BaseCompassSensorManager;

import app.core.NetworkHelper;
import app.core.NoNetworkDialog;
import com.lxj.xpopup.XPopup;

import oms.mmc.R;

public final class MahjongSensorManager extends BaseCompassSensorManager {

    /**
     * Kept because both popups need an Activity context rather than a plain Context.
     */
    private Activity activity;

    public MahjongSensorManager(Activity activity) {
        super(activity);
        this.activity =activity;
    }

    // 设备不支持陀螺仪时弹出提示
    @Override
    protected void showUnsupportedDialog() {
        ConfirmPopupView confirmPopupView = new ConfirmPopupView(this.activity, 0);
        confirmPopupView.getTitleTextView().setText("提示");
        confirmPopupView.getContentTextView().setText("您的设备不支持陀螺仪无法使用该功能，您可以用家人或者朋友的手机试试。");
        confirmPopupView.getCancelTextView().setVisibility(View.GONE);
        confirmPopupView.getConfirmTextView().setText("关闭");
        // Back presses and outside touches are both disabled, so the close button is the only way
        // out.
        new XPopup.Builder(this.activity).dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE).asCustom(confirmPopupView).show();
        if (!NetworkHelper.isNetworkAvailable(this.activity, false)) {
            NoNetworkDialog dialog = new NoNetworkDialog(this.activity, R.style.OMSMMCDialog);
            dialog.show();
        }
    }
}
