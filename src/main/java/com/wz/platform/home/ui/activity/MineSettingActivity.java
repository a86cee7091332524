/*
 * Settings screen built on a view binding. The feedback and user-agreement rows open web pages, a
 * switch stores the notification preference through CheckedListener, and two price rows flip
 * payment flags. The price-row container is made visible only in debug mode.
 */
package com.wz.platform.home.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.CommunityLibManager;
import com.wz.platform.base.BaseApplication;
import com.wz.platform.home.databinding.ActivityMineSettingBinding;
import com.wz.platform.home.manager.PreInitApplicationManager;

import app.core.AppSettings;
import app.core.ToastUtils;
import kotlin.Unit;
import app.core.ViewClickUtils;
import app.core.WebNavigator;
import app.core.StatusBarUtils;

import oms.mmc.fast.base.BaseFastActivity;

@StabilityInferred(parameters = 1)
public class MineSettingActivity extends BaseFastActivity<ActivityMineSettingBinding> implements View.OnClickListener {

    private void openPrivacyWeb() {
        Intent intent = new Intent(getContext(), PrivacyWebActivity.class);
        intent.putExtra("index", 1);
        startActivity(intent);
    }

    @Override
    protected void setupViews() {
        getViewBinding().MineSettingTvFeedback.setOnClickListener(this);
        getViewBinding().MineSettingTvUserAgreement.setOnClickListener(this);

        boolean isOpenNotify = AppSettings.Companion.getInstance().isOpenNotify();
        // The saved state is applied before the listener is attached, so this first setChecked
        // does not write back to AppSettings through CheckedListener.
        getViewBinding().MineSettingSwitchNotify.setChecked(isOpenNotify);
        getViewBinding().MineSettingSwitchNotify.setOnCheckedChangeListener(new CheckedListener());

        // Only the container's visibility depends on debug mode; the click actions below are set
        // in every mode.
        if (PreInitApplicationManager.INSTANCE.isDebugMode()) {
            ((ActivityMineSettingBinding)getViewBinding()).SettingTempSetOriginPriceL.setVisibility(View.VISIBLE);
        }
        TextView originPriceText = ((ActivityMineSettingBinding)getViewBinding()).SettingTempSetOriginPrice;
        ViewClickUtils.setClickAction(originPriceText, view -> {
            BaseApplication.Companion appCompanion = BaseApplication.companion;
            // Sets initialized to true, so payment-ready becomes !true, which is false. The
            // low-price action below does the reverse: initialized false, then ready true.
            appCompanion.setInitialized(true);
            CommunityLibManager libManager = CommunityLibManager.Companion.getInstance();
            // Ready is derived from the flag just written, so the two always end in opposite
            // states.
            libManager.setPaymentReady(!appCompanion.isInitialized());
            ToastUtils.showToast(this, "已经改为原价支付！");
            return  Unit.INSTANCE;
        });

        TextView lowPriceText = ((ActivityMineSettingBinding)getViewBinding()).SettingTempSetLowPrice;
        ViewClickUtils.setClickAction(lowPriceText, view -> {
            BaseApplication.Companion appCompanion2 = BaseApplication.companion;
            appCompanion2.setInitialized(false);
            CommunityLibManager libManager = CommunityLibManager.Companion.getInstance();
            libManager.setPaymentReady(!appCompanion2.isInitialized());
            ToastUtils.showToast(this, "已经改为1分钱支付！");
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void initialize() {
        super.initialize();
        StatusBarUtils.setFullScreen(this);
        // Full-screen mode, then a transparent status bar, both applied after the base initialize.
        StatusBarUtils.applyTransparentStatusBar(this);
    }

    @Override
    protected ActivityMineSettingBinding createViewBinding() {
        return ActivityMineSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        // The clicked view is compared by identity with the two bound rows; any other view does
        // nothing.
        if (view == getViewBinding().MineSettingTvFeedback) {
            WebNavigator.openPrivacyPage(this);
        } else if (view == getViewBinding().MineSettingTvUserAgreement) {
            openPrivacyWeb();
        }
    }
}
