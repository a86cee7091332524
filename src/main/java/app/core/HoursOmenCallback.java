/*
 * Forwards a HoursOmenData body, or null, to a consumer; cached results take the same path as
 * fresh ones.
 */
package app.core;

import com.wz.platform.bazi.bean.HoursOmenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.lzy.okgo.model.Response;

public final class HoursOmenCallback extends EncryptedJsonCallback<HoursOmenData> {
    final Function1<HoursOmenData, Unit> callback;

    HoursOmenCallback(Function1<? super HoursOmenData, Unit> function1) {
        this.callback = (Function1<HoursOmenData, Unit>) function1;
    }

    @Override
    public void onCacheSuccess(Response<HoursOmenData> response) {
        super.onCacheSuccess(response);
        onSuccess(response);
    }

    @Override
    public void onError(Response<HoursOmenData> response) {
        super.onError(response);
        // Errors reach the consumer as null with no detail.
        this.callback.invoke(null);
    }

    @Override
    public void onSuccess(Response<HoursOmenData> response) {
        // A null response or body also gives null, the same argument an error produces.
        this.callback.invoke(response != null ? response.body() : null);
    }
}
