/*
 * Queries the logged-in user's coupons through PayApi, either as a list of effected coupons or as
 * a count filtered by a status string. Both paths return early when no one is logged in, with a
 * null list or a count of 0. Otherwise they read the context, user id and app id from global
 * singletons and pass the rule through unchanged. Counts run a built request whose response goes
 * to CouponCountCallback, which reads the total from the page metadata rather than from the items.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.talvavan.pay.model.CouponModel;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@StabilityInferred(parameters = 1)
public final class CouponService {
    public static final CouponService INSTANCE = new CouponService();

    private CouponService() {

    }

    /**
     * Adapts the PayApi result lambda to the Kotlin callback, forwarding the list as it arrives.
     */
    private static final void invokeCallback(Function1 callback, List list) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(list);
    }

    public final void queryCoupons(String rule, Function1<? super List<? extends CouponModel>, Unit> callback) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // When not logged in, the callback gets null rather than an empty list, so callers must
        // handle null.
        if (!AccountManager.getInstance().isLogin()) {
            callback.invoke(null);
            return;
        }
        Context context = AppContextHolder.Companion.getInstance().getContext();
        String userId = AccountManager.getInstance().getUserId();
        String appId = AppContext.Companion.getInstance().getConfig().getAppId();
        String couponRule = rule;
        String empty = "";
        // The list query always asks for "effected" coupons; the remaining fixed and empty
        // arguments go to PayApi unchanged.
        PayApi.getUserCoupons(context, CouponService.class.getSimpleName(), userId, appId, couponRule, (String)null, (String)null, empty, empty, "effected", "1", "3", list -> invokeCallback(callback, list));
    }

    public final void queryEffectedCount(String rule, Function1<? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // queryUsedCount is identical except that it passes "used" as the status.
        queryCount(rule, "effected", callback);
    }

    public final void queryUsedCount(String rule, Function1<? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        Intrinsics.checkNotNullParameter(callback, "callback");
        queryCount(rule, "used", callback);
    }

    public final void queryCount(String rule, String status, Function1<? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(rule, "rule");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // When not logged in, the count is zero and no request is built.
        if (!AccountManager.getInstance().isLogin()) {
            callback.invoke(0);
            return;
        }
        Context context = AppContextHolder.Companion.getInstance().getContext();
        String userId = AccountManager.getInstance().getUserId();
        String appId = AppContext.Companion.getInstance().getConfig().getAppId();
        String couponRule = rule;
        String empty = "";
        // When the builder returns null, no request runs and the callback is not called.
        Request request = PayApi.buildCouponRequestFull(context, true, CouponService.class.getSimpleName(), userId, appId, couponRule, (String)null, (String)null, empty, empty, status, "1", "1");
        // The token's Type goes to the ModelCallback base of CouponCountCallback together with the
        // callback.
        Type type = (new CouponDataTypeToken()).getType();
        if (request != null) request.execute(new CouponCountCallback(type, callback));
    }
}
