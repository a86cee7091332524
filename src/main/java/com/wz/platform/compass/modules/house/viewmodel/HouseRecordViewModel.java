/*
 * Loads pages of house records for a paged list and reports the outcome to the base list view
 * model. onLoadData requests the given page through HouseRecordApi with a RecordsCallback, and its
 * (success, records) result goes to handleRecords.
 */
package com.wz.platform.compass.modules.house.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.modules.house.model.HouseRecordBean;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import core.HouseRecordApi;
import app.core.IntegerListStore;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.Unit;

import oms.mmc.fastlist.viewmodel.BaseFastViewModel;

@StabilityInferred(parameters = 1)
public final class HouseRecordViewModel extends BaseFastViewModel {

    private final void fetchRecords(int pageNum, Function2<? super Boolean, ? super List<HouseRecordBean>, Unit> callback) {
        HouseRecordApi.INSTANCE.getRecords(pageNum, new RecordsCallback(callback));
    }

    @Override
    public void onLoadData(RefreshLayout recyclerView, int pageNum) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        fetchRecords(pageNum, (success, records) -> handleRecords(this, success, records));
    }

    private static final Unit handleRecords(HouseRecordViewModel vm, boolean success, List<HouseRecordBean> records) {
        Intrinsics.checkNotNullParameter(vm, "this$0");
        if (success) {
            if (records != null) {
                for (HouseRecordBean record : records) {
                    // Ids of paid records are added to the shared integer store before the page is
                    // delivered, so the store grows as each page loads.
                    if (record.getIsPay()) {
                        IntegerListStore.Companion.getSharedInstance().addItem(record.getId());
                    }
                }
                BaseFastViewModel.loadSuccess$default(vm, records, 0, 2, null);
            } else {
                // A successful load with no list still completes, with an empty page.
                BaseFastViewModel.loadSuccess$default(vm, CollectionsKt.emptyList(), 0, 2, null);
            }
        } else {
            // Only a failed request reports a load failure.
            vm.loadFail();
        }
        return Unit.INSTANCE;
    }
}
