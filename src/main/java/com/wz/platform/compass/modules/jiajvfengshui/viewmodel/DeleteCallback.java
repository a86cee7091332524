/*
 * Handles the server reply to a record deletion: only a successful response shows a notice, runs
 * the caller's callback and then removes the matching record from the local database by id, while
 * a null or failed response does nothing.
 */
package com.wz.platform.compass.modules.jiajvfengshui.viewmodel;

import kotlin.jvm.functions.Function0;
import com.lzy.okgo.callback.StringCallback;
import core.RecordDatabase;
import app.core.ToastUtils;
import kotlin.Unit;
import com.lzy.okgo.model.Response;

public final class DeleteCallback extends StringCallback {

    final Function0<Unit> callback;
    final int id;

    DeleteCallback(Function0<Unit> callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (response != null && response.isSuccessful()) {
            ToastUtils.show("档案纪录已删除");
            this.callback.invoke();
            RecordDatabase.INSTANCE.getDao().removeRecord(this.id);
        }
    }
}
