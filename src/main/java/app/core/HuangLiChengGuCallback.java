/*
 * Turns a HuangLiChengGuInfoBean response into a pair of result and error message for a
 * two-argument consumer. Cached results reuse onSuccess.
 */
package app.core;

import com.lzy.okgo.utils.HttpErrorUtil;
import com.wz.platform.bazi.bean.HuangLiChengGuInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.lzy.okgo.model.Response;

public final class HuangLiChengGuCallback extends EncryptedJsonCallback<HuangLiChengGuInfoBean> {
    final Function2<HuangLiChengGuInfoBean, String, Unit> callback;

    HuangLiChengGuCallback(Function2<? super HuangLiChengGuInfoBean, ? super String, Unit> function2) {
        this.callback = (Function2<HuangLiChengGuInfoBean, String, Unit>) function2;
    }

    @Override
    public void onCacheSuccess(Response<HuangLiChengGuInfoBean> response) {
        super.onCacheSuccess(response);
        onSuccess(response);
    }

    @Override
    public void onError(Response<HuangLiChengGuInfoBean> response) {
        super.onError(response);
        // The result is null, and the message comes from HttpErrorUtil's reading of the failed
        // response.
        this.callback.invoke(null, HttpErrorUtil.getErrorInfo(response).getMsg());
    }

    @Override
    public void onSuccess(Response<HuangLiChengGuInfoBean> response) {
        // The message is null on success, so a non-null message marks an error. An empty body
        // gives (null, null).
        this.callback.invoke(response != null ? response.body() : null, null);
    }
}
