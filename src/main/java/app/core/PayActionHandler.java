/*
 * AmuletPayHandler in which only pay does work. pay fills the parameters through
 * PayParamsKt.fillParams with false, turns off the VIP intro, and starts the pay launcher with the
 * launch parameter from the app's pay config. canPay always returns false, and the user-info and
 * pay-page hooks only check their arguments for null.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayParams;

import oms.mmc.fu.bean.AmuletDetailUserInfoBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class PayActionHandler implements AmuletPayHandler {

    @Override
    public void onUserInfoLoaded(AmuletDetailUserInfoBean amuletUserBean) {
        Intrinsics.checkNotNullParameter(amuletUserBean, "amuletUserBean");
    }

    @Override
    public boolean canPay(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        return false;
    }

    @Override
    public void openPayPage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void pay(FragmentActivity activity,
                    PayParams payParams,
                    Function2<? super Integer, ? super Intent, Unit> callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(payParams, "payParams");
        Intrinsics.checkNotNullParameter(callback, "callback");

        PayParamsKt.fillParams(payParams, false);
        // Runs after fillParams, so the launcher always receives false for the VIP intro.
        payParams.setShowVipIntro(false);
        // The caller's callback goes to the launcher unchanged; this class never reads the result
        // itself.
        PayParams.startPayLauncher(activity, payParams, AppContext.Companion.getInstance().getPayConfig().getLaunchParam(), callback);
    }

}
