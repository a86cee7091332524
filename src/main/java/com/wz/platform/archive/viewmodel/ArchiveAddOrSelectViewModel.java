/*
 * Backs a page that either adds a new archive or selects an existing one. initFromBundle resets
 * fromType and originSelectedArchiveId from the page arguments and returns the matching title.
 * loadArchives publishes the manager's archive list and then a fresh timestamp. saveRecord hands a
 * RecordModel to ContactArchiveManager and passes the stored archive back through the caller's
 * callback. Call initFromBundle before reading fromType or the origin id, because until then they
 * hold only their defaults.
 */
package com.wz.platform.archive.viewmodel;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.talvavan.pay.model.RecordModel;
import com.wz.platform.archive.R;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.service.modules.HomeService;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.core.ContactArchiveManager;
import kotlin.jvm.internal.Intrinsics;
import app.core.ResourceUtils;
import app.core.ModuleServiceLocator;
import kotlin.Unit;

import oms.mmc.fast.vm.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class ArchiveAddOrSelectViewModel extends BaseViewModel {

    /**
     * 数据变化时间戳
     */
    private final MutableLiveData<Long> timestampLiveData = new MutableLiveData<>();

    /**
     * Filled only by loadArchives with the manager's full, unfiltered list.
     */
    private final MutableLiveData<List<ContactArchive>> archivesLiveData = new MutableLiveData<>();

    // 来源类型，默认just_add
    private String fromType = "just_add";

    // 原始选中的档案ID
    private String originSelectedArchiveId = "";

    public final MutableLiveData<List<ContactArchive>> getArchives() {
        return archivesLiveData;
    }

    public final String getFromType() {
        return fromType;
    }

    public final String getOriginSelectedArchiveId() {
        return originSelectedArchiveId;
    }

    /**
     * 从Bundle读取来源类型（fromType）和原始选中的档案ID（originSelectedArchiveId）
     *
     * @param bundle 页面参数，可为空
     *
     * @return 页面标题
     */
    public final String initFromBundle(Bundle bundle) {
        // Resetting first means a later call with a null bundle returns to "just_add" instead of
        // keeping the value from an earlier call.
        fromType = "just_add";
        if (bundle != null) {
            String bundleFromType = bundle.getString("fromType", "just_add");
            if (bundleFromType != null) {
                fromType = bundleFromType;
            }
        }
        // Reset for the same reason, so a bundle without the key leaves "" rather than a stale id.
        originSelectedArchiveId = "";
        if (bundle != null) {
            String bundleSelectedArchiveId = bundle.getString("originSelectedArchiveId");
            if (bundleSelectedArchiveId != null) {
                originSelectedArchiveId = bundleSelectedArchiveId;
            }
        }

        // Only the exact value "just_add" gives the add title. Any other value, such as a bundle
        // carrying fromType "select", gives the select title.
        if (Intrinsics.areEqual(fromType, "just_add")) {
            return ResourceUtils.getString(R.string.archive_add_or_select_title_add);
        } else {
            return ResourceUtils.getString(R.string.archive_add_or_select_title_select);
        }
    }

    public final MutableLiveData<Long> getTimestamp() {
        return timestampLiveData;
    }

    /**
     * 保存档案记录
     *
     * @param model 档案记录
     */
    public final void saveRecord(RecordModel model, Function1<? super ContactArchive, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null model is ignored: nothing is saved and the callback is never invoked.
        if (model != null) {
            ContactArchiveManager.Companion.getInstance().addArchive(model, (saved, archive) -> {
                // The callback fires only when the manager reports success with a non-null
                // archive. On failure the caller gets no signal at all.
                if (saved&&archive!=null) {
                    HomeService homeService = ModuleServiceLocator.Companion.getInstance().getHomeService();
                    // With no home service the event is skipped, but the callback below still
                    // runs.
                    if (homeService != null) {
                        homeService.recordEvent("first_record");
                    }
                    callback.invoke(archive);
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * 加载档案数据
     */
    public final void loadArchives() {
        // The list is set before the timestamp, so an observer of the timestamp already sees the
        // new list.
        archivesLiveData.setValue(ContactArchiveManager.Companion.getInstance().getArchiveList());
        timestampLiveData.setValue(System.currentTimeMillis());
    }
}
