/*
 * Handles BaseCangBaoGeEventHandle callbacks by routing them into the app: VIP and module pages go
 * through HomeJumpRouter, login through AccountManager's provider, URLs through WebNavigator, task
 * reports through SignInViewModel, and payments start the pay provider's activity. goPay and gmPay
 * build the same intent. Each fills payParams, sets the coupon rule, hides the VIP intro, clears
 * the products and stores the params under a bundle key. goPay starts it for a result with request
 * code 2345, while gmPay hands it to a launcher found on the activity so the result reaches the
 * pay callback.
 */
package com.wz.platform.home.controler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayParams;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import app.core.AccountManager;
import app.core.ActivityResultLauncher2;
import app.core.AppContext;
import core.BaseCangBaoGeEventHandle;
import kotlin.jvm.functions.Function2;
import app.core.PayParamsKt;
import core.PayResultCallback;
import com.wz.platform.home.viewmodel.SignInViewModel;
import kotlin.Unit;
import app.core.WebNavigator;

import oms.mmc.actresult.core.ActivityResultApiExKt;

@StabilityInferred(parameters = 1)
public final class CangBaoGeEventHandle extends BaseCangBaoGeEventHandle {
    @Override
    public void goVipPay(Context context, String type, String extra) {
        // A null context or type does nothing.
        if (context != null && type != null) {
            HomeJumpRouter.openModuleDefault(HomeJumpRouter.Companion.getInstance(), context, type, extra, null, 8, null);
        }
    }

    @Override
    public void onFirstTreasure(Context context) {
        // The report's callback ignores success and message, so the outcome is not acted on.
        new SignInViewModel().reportTaskTag("first_treasure", (success, message) -> Unit.INSTANCE);
    }

    @Override
    public void goPay(Activity activity, PayParams payParams) {
        if (activity != null && payParams != null) {
            // Changes the caller's PayParams object in place before it is serialized into the
            // bundle.
            PayParamsKt.fillParams$default(payParams, false, 1, null);
            payParams.setCouponRule("0728004");
            payParams.setShowVipIntro(false);
            payParams.setProducts(null);
            Bundle bundle = new Bundle();
            bundle.putSerializable("com_velviria_pay_intent_params", payParams);
            Intent intent = new Intent(activity, AppContext.Companion.get().getPayProvider().getPayActivityClass());
            intent.putExtras(bundle);
            // The result comes back through the activity's own onActivityResult under request code
            // 2345; this class does not receive it.
            activity.startActivityForResult(intent, 2345);
        }
    }

    @Override
    public void goShengPinDetail(Context context, ShengPin shengPin, ShengPinBaseInfo shengPinBaseInfo) {
    }

    @Override
    public void goVip(Context context, String type) {
        if (context != null) {
            // The type argument is not used; this always opens the "vip" module with an empty
            // extra.
            HomeJumpRouter.openModuleDefault(HomeJumpRouter.Companion.getInstance(), context, "vip", "", null, 8, null);
        }
    }

    @Override
    public void gmPay(FragmentActivity fragmentActivity, PayParams payParams, PayResultCallback payResultCallback, Function2<? super Integer, ? super Intent, Unit> function2) {
        // A null payParams or activity does nothing, and payResultCallback is not invoked.
        if (payParams != null) {
            if (fragmentActivity != null) {
                PayParamsKt.fillParams$default(payParams, false, 1, null);
                payParams.setCouponRule("0728004");
                payParams.setShowVipIntro(false);
                payParams.setProducts(null);
                Bundle bundle = new Bundle();
                bundle.putSerializable("com_velviria_pay_intent_params", payParams);
                Intent intent = new Intent(fragmentActivity, AppContext.Companion.get().getPayProvider().getPayActivityClass());
                intent.putExtras(bundle);
                ActivityResultLauncher2 launcher = ActivityResultApiExKt.findLauncher(fragmentActivity);
                // With no launcher found on the activity, nothing is started and the pay callback
                // is never called.
                if (launcher != null) {
                    launcher.launch(intent, new CangBaoGeEventHandle$gmPay$lambda$1$$inlined$registerForActivityResult$1<>(fragmentActivity, payResultCallback));
                }
            }
        }
    }

    @Override
    public void goLogin(Context context) {
        AccountManager.getInstance().getProvider().openLogin(context);
    }

    @Override
    public void openUrl(Context context, String url) {
        // A null context or URL does nothing.
        if (context != null && url != null) {
            WebNavigator.openUrl(context, url, null);
        }
    }
}
