/*
 * Network callback that reduces a coupon-list response to one total count for a Kotlin function,
 * giving 0 on error or when any level of the response is missing.
 */
package app.core;

import com.talvavan.pay.model.CouponDataModel;
import com.talvavan.pay.model.CouponResultModel;
import com.talvavan.pay.model.ResultModel;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.lzy.okgo.model.Response;
import kotlin.Unit;

public final class CouponCountCallback extends ModelCallback<CouponDataModel> {

    /**
     * Receives the count from whichever of onError or onSuccess the request calls.
     */
    final Function1<Integer, Unit> callback;

    CouponCountCallback(Type type, Function1<? super Integer, Unit> function) {
        super(type);
        this.callback = (Function1)function;
    }

    @Override
    public void onError(Response<CouponDataModel> response) {
        // Errors are reported as zero, so a caller cannot tell a failed request from having no
        // coupons.
        this.callback.invoke(0);
    }

    @Override
    public void onSuccess(Response<CouponDataModel> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        CouponDataModel model = response.body();
        int total;
        CouponResultModel data;
        ResultModel.MetaModel.PageModel page;
        // Walks body, then data, then page, stopping at the first null; a body without data yields
        // 0 rather than an exception.
        if (model != null && (data = model.getData()) != null && (page = data.getPage()) != null) {
            total = page.getTotal();
        } else {
            total = 0;
        }
        this.callback.invoke(total);
    }
}
