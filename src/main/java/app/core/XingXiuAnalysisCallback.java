/*
 * Forwards a XingXiuAnalysisBean body, or null, to the consumer that fetchXingXiuAnalysis
 * supplied. Cached results go through onSuccess like network ones.
 */
package app.core;

import com.wz.platform.bazi.bean.XingXiuAnalysisBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;

public final class XingXiuAnalysisCallback extends EncryptedJsonCallback<XingXiuAnalysisBean> {
    final Function1<XingXiuAnalysisBean, Unit> callback;

    XingXiuAnalysisCallback(Function1<? super XingXiuAnalysisBean, Unit> function1) {
        this.callback = (Function1<XingXiuAnalysisBean, Unit>) function1;
    }

    @Override
    public void onCacheSuccess(Response<XingXiuAnalysisBean> response) {
        super.onCacheSuccess(response);
        onSuccess(response);
    }

    @Override
    public void onError(Response<XingXiuAnalysisBean> response) {
        super.onError(response);
        // Errors reach the consumer as a bare null.
        this.callback.invoke(null);
    }

    @Override
    public void onSuccess(Response<XingXiuAnalysisBean> response) {
        // A missing response or body also gives null.
        this.callback.invoke(response != null ? response.body() : null);
    }
}
