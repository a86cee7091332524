/*
 * Paywall screen that shows a guide image and a buy button. Tapping the button asks
 * SettlementManager to unlock the "luopan_tip" item. On payment success it forwards the launching
 * intent's extras to CompassIntentHelper.openJinNang and closes itself. The guide image URL is
 * read from online parameters, with a built-in URL passed as the fallback.
 */
package com.wz.platform.compass.modules.shijing.activity;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.talvavan.pay.model.PayOrderModel;
import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.databinding.ActivityJinnangBuyBinding;
import com.wz.platform.compass.util.CompassIntentHelper;
import com.wz.platform.pay.user.SettlementManager;

import core.ImageLoaderManager;
import app.core.OnlineParamsManager;
import app.core.PayCallback2;
import app.core.StatusBarUtils;
import kotlin.Unit;
import app.core.ViewClickUtils;

import oms.mmc.fast.base.BaseFastActivity;

@StabilityInferred(parameters = 1)
public final class JinNangBuyActivity extends BaseFastActivity<ActivityJinnangBuyBinding> {

    /**
     * Finishes even when the intent has no extras, in which case nothing is opened.
     */
    private final void forwardExtrasAndFinish() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            CompassIntentHelper.INSTANCE.openJinNang(this, extras, true);
        }
        finish();
    }

    private final void startPurchase() {
        // Only onPaySuccess is overridden here, so the screen stays open unless payment succeeds.
        SettlementManager.Companion.getInstance().unlock(this, "luopan_tip", new PayCallback2() {
            @Override
            public void onPaySuccess(PayOrderModel orderModel, String purchaseId) {
                JinNangBuyActivity.this.forwardExtrasAndFinish();
            }
        });
    }

    @Override
    protected void setupViews() {
        String imageUrl = OnlineParamsManager.getInstance().getParamLegacy(getActivity(), "shijing_jinnang_guide_img", "https://img-cdn.example/image/5befce9170bb98-669x669.png");
        ImageLoaderManager.getInstance().loadImage(getActivity(), imageUrl, getViewBinding().compassImage, 0);
        WzPlatformFontTextView vGoToBuyJinNangBtn = getViewBinding().goToBuyButton;
        // The click is routed through a static helper that returns Unit, matching the Kotlin
        // function type the lambda is passed as.
        ViewClickUtils.setOnClick(vGoToBuyJinNangBtn, view -> onBuyButtonClicked(this, view));
    }

    @Override
    protected ActivityJinnangBuyBinding createViewBinding() {
        ActivityJinnangBuyBinding inflate = ActivityJinnangBuyBinding.inflate(getLayoutInflater());
        return inflate;
    }

    private static Unit onBuyButtonClicked(JinNangBuyActivity jinNangBuyActivity, View it) {
        jinNangBuyActivity.startPurchase();
        return Unit.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the status bar setup applies to the window the base
        // activity has already prepared.
        StatusBarUtils.setupStatusBar(this);
    }
}
