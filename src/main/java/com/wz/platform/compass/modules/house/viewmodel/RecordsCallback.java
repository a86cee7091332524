/*
 * Maps a record-list response to the (success, records) callback that
 * HouseRecordViewModel.handleRecords consumes.
 */
package com.wz.platform.compass.modules.house.viewmodel;

import com.wz.platform.compass.modules.house.model.HouseRecordBean;
import com.wz.platform.compass.modules.house.model.HouseRecordDto;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.ApiCallback;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.lzy.okgo.model.Response;

public final class RecordsCallback extends ApiCallback<HouseRecordDto> {
    final Function2<Boolean, List<HouseRecordBean>, Unit> callback;

    RecordsCallback(Function2<? super Boolean, ? super List<HouseRecordBean>, Unit> callback) {
        // The cast drops the wildcards so invoke can be called with a Boolean and a list directly.
        this.callback = (Function2<Boolean, List<HouseRecordBean>, Unit>) callback;
    }

    @Override
    public void onSuccess(Response<HouseRecordDto> response) {
        // A successful response always reports true, with the body's data, or an empty list when
        // the body or data is missing. A null or unsuccessful response reports false with a null
        // list.
        if (response != null && response.isSuccessful()) {
            HouseRecordDto body = response.getBody();
            if (body != null) {
                List<HouseRecordBean> data = body.getData();
                if (data != null) {
                    callback.invoke(true, data);
                    return;
                }
            }
            callback.invoke(true, CollectionsKt.emptyList());
        } else {
            callback.invoke(false, null);
        }
    }
}
