/*
 * Turns the server reply for a page of records into a success flag and a list for the supplied
 * callback. A successful response always gives true with a non-null list, which is empty when the
 * body or its data is missing. A null or failed response gives false with no list.
 */
package com.wz.platform.compass.modules.jiajvfengshui.viewmodel;

import com.wz.platform.compass.modules.jiajvfengshui.model.JiaJvRecordBean;
import com.wz.platform.compass.modules.jiajvfengshui.model.JiaJvRecordDto;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.ApiCallback;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.lzy.okgo.model.Response;

public final class FetchCallback extends ApiCallback<JiaJvRecordDto> {

    final Function2<Boolean, List<JiaJvRecordBean>, Unit> callback;

    @SuppressWarnings("unchecked")
    FetchCallback(Function2<? super Boolean, ? super List<JiaJvRecordBean>, Unit> callback) {
        // The double cast lets the wildcard-typed function be stored and invoked with exact
        // Boolean and List argument types.
        this.callback = (Function2<Boolean, List<JiaJvRecordBean>, Unit>) (Function2) callback;
    }

    @Override
    public void onSuccess(Response<JiaJvRecordDto> response) {
        List<JiaJvRecordBean> records;
        List<JiaJvRecordBean> data;
        if (response != null && response.isSuccessful()) {
            JiaJvRecordDto dto = response.body();
            if (dto == null || (data = dto.getData()) == null) {
                records = CollectionsKt.emptyList();
            } else {
                records = data;
            }
            this.callback.invoke(true, records);
        } else {
            this.callback.invoke(false, null);
        }
    }
}
