/*
 * Loads pages of saved records from the server for a paged list and deletes records on request.
 * onLoadData fetches a page through FetchCallback. onRecordsLoaded then reports the page to the
 * list as a success or a failure, after deleting from the local database each record the server
 * marks as paid. deleteRecord sends the removal through DeleteCallback.
 */
package com.wz.platform.compass.modules.jiajvfengshui.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.modules.jiajvfengshui.model.JiaJvRecordBean;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import core.RecordDatabase;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.Unit;
import app.core.ZhaiZhuApi;

import oms.mmc.fastlist.viewmodel.BaseFastViewModel;

@StabilityInferred(parameters = 1)
public final class JiaJvRecordViewModel extends BaseFastViewModel {
    private static final Unit onRecordsLoaded(JiaJvRecordViewModel viewModel, boolean success, List<JiaJvRecordBean> list) {
        if (success) {
            if (list != null) {
                for (JiaJvRecordBean jiaJvRecordBean : list) {
                    // A paid record is deleted locally by id, while unpaid ones stay; every
                    // record, paid or not, still goes to the list.
                    if (jiaJvRecordBean.isPay()) {
                        RecordDatabase.INSTANCE.getDao().deleteById(jiaJvRecordBean.getId());
                    }
                }
                BaseFastViewModel.loadSuccess$default(viewModel, list, 0, 2, null);
            } else {
                // A success with no list shows an empty page instead of a failure.
                BaseFastViewModel.loadSuccess$default(viewModel, CollectionsKt.emptyList(), 0, 2, null);
            }
        } else {
            viewModel.loadFail();
        }
        return Unit.INSTANCE;
    }

    private final void fetchRecords(int currPage, Function2<? super Boolean, ? super List<JiaJvRecordBean>, Unit> callback) {
        ZhaiZhuApi.getRecords(currPage, new FetchCallback(callback));
    }

    @Override
    public void onLoadData(RefreshLayout recyclerView, int currPage) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        JiaJvRecordViewModel viewModel = this;
        fetchRecords(currPage, (success, list) -> onRecordsLoaded(viewModel, success, list));
    }

    public final void deleteRecord(int id, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ZhaiZhuApi.deleteRecord(id, new DeleteCallback(callback, id));
    }
}
