/*
 * Listener for the notification switch that saves each user toggle as AppSettings' open-notify
 * flag, with both callbacks routed through CommonSwitchCompat's default helpers.
 */
package com.wz.platform.home.ui.activity;

import android.widget.CompoundButton;

import com.wz.platform.base.view.CommonSwitchCompat;

import app.core.AppSettings;

public final class CheckedListener implements CommonSwitchCompat.UserCheckListener {
    CheckedListener() {
    }

    @Override
    public void onUserCheckedChanged(CompoundButton switchCompat, boolean isChecked) {
        CommonSwitchCompat.UserCheckListener.UserCheckListenerDefaults.skipCheckedChanged(this, switchCompat, isChecked);
        // The flag is saved after the default handling, so the stored value follows the state the
        // user picked.
        AppSettings.Companion.getInstance().setOpenNotify(isChecked);
    }

    @Override
    public void onCheckedChanged(CompoundButton switchCompat, boolean isChecked) {
        CommonSwitchCompat.UserCheckListener.UserCheckListenerDefaults.dispatchCheckedChanged(this, switchCompat, isChecked);
    }
}
