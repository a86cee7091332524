/*
 * Fetches one page of history records through HistoryRecordApi and passes on only those that carry
 * a picture URL. onLoadData starts the fetch for page i, and the callback filters that page and
 * reports it through loadSuccess.
 */
package oms.mmc.luck_lijichi.lijichi.ui.viewmodel;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.List;

import app.core.HistoryRecordApi;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.Unit;

import oms.mmc.fastlist.viewmodel.BaseFastViewModel;
import oms.mmc.luck_lijichi.lijichi.model.bean.HistoryRecord;
import oms.mmc.luck_lijichi.lijichi.model.bean.HistoryRecordResult;

@StabilityInferred(parameters = 1)
public final class LiJiChiHistoryViewModel extends BaseFastViewModel {
    @Override
    public void onLoadData(RefreshLayout recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        final LiJiChiHistoryViewModel model = this;
        // The lambda captures this view model so that the static filter can report into it.
        HistoryRecordApi.fetchHistoryPage(i, result -> keepRecordsWithPic(model, result));
    }

    private static final Unit keepRecordsWithPic(LiJiChiHistoryViewModel liJiChiHistoryViewModel, HistoryRecordResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ArrayList arrayList = new ArrayList();
        List<HistoryRecord> data = it.getData();
        for (HistoryRecord historyRecord : data) {
            // TextUtils.isEmpty treats both null and "" as empty, so records with either are
            // dropped.
            if (!TextUtils.isEmpty(historyRecord.getPicUrl())) {
                arrayList.add(historyRecord);
            }
        }
        // Called even when no record passes the filter, in which case the list is empty.
        liJiChiHistoryViewModel.loadSuccess(arrayList, Integer.MAX_VALUE);
        return Unit.INSTANCE;
    }
}
