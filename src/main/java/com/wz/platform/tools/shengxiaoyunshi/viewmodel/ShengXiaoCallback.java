/*
 * Receives the monthly fortune response for ShengXiaoYunShiViewModel. On success it copies the
 * inner monthly data into the view model's monthlyYunShi LiveData. After either outcome it runs
 * the caller's completion callback, so a loading state can end even when the request fails.
 */
package com.wz.platform.tools.shengxiaoyunshi.viewmodel;

import com.wz.platform.tools.shengxiaoyunshi.bean.ZhunShengXiaoBean;

import app.core.ApiCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.lzy.okgo.model.Response;

public final class ShengXiaoCallback extends ApiCallback<ZhunShengXiaoBean> {
    final Function0<Unit> $onLoadCompleted;
    final ShengXiaoYunShiViewModel this$0;

    ShengXiaoCallback(Function0<Unit> function0, ShengXiaoYunShiViewModel shengXiaoYunShiViewModel) {
        this.$onLoadCompleted = function0;
        this.this$0 = shengXiaoYunShiViewModel;
    }

    @Override // app.core.ApiCallback
    public void onError(Response<ZhunShengXiaoBean> response) {
        super.onError(response);
        this.$onLoadCompleted.invoke();
    }

    @Override // app.core.ApiCallback
    public void onSuccess(Response<ZhunShengXiaoBean> response) {
        ZhunShengXiaoBean data;
        // A null response or a null body skips the update but still reaches the completion call
        // below.
        if (response != null && (data = response.getData()) != null) {
            this.this$0.getMonthlyYunShi().setValue(data.getData().getMonthlyYunShi());
        }
        this.$onLoadCompleted.invoke();
    }
}
