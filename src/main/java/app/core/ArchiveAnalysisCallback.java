/*
 * Adapts a decoded ArchiveAnalysisTotalBean response for a consumer that takes a result and an
 * error message. Cached results go through onSuccess the same way as fresh ones.
 */
package app.core;

import com.lzy.okgo.utils.HttpErrorUtil;
import com.wz.platform.bazi.bean.ArchiveAnalysisTotalBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.lzy.okgo.model.Response;

public final class ArchiveAnalysisCallback extends EncryptedJsonCallback<ArchiveAnalysisTotalBean> {
    final Function2<ArchiveAnalysisTotalBean, String, Unit> callback;

    ArchiveAnalysisCallback(Function2<? super ArchiveAnalysisTotalBean, ? super String, Unit> function2) {
        this.callback = (Function2<ArchiveAnalysisTotalBean, String, Unit>) function2;
    }

    @Override
    public void onCacheSuccess(Response<ArchiveAnalysisTotalBean> response) {
        super.onCacheSuccess(response);
        onSuccess(response);
    }

    @Override
    public void onError(Response<ArchiveAnalysisTotalBean> response) {
        super.onError(response);
        // After the base handler runs, the consumer gets a null result and the message
        // HttpErrorUtil extracts from the failed response.
        this.callback.invoke(null, HttpErrorUtil.getErrorInfo(response).getMsg());
    }

    @Override
    public void onSuccess(Response<ArchiveAnalysisTotalBean> response) {
        // The message is always null here, so a success with an empty body gives the consumer
        // (null, null).
        this.callback.invoke(response != null ? response.body() : null, null);
    }
}
