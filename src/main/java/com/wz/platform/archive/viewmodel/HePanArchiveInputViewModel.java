/*
 * Holds two chosen people, a relation type (COUPLE at first) and the relation archive list for a
 * HePan page. submitHePan validates the pair and saves the relation through
 * ContactArchiveManager.addRelation. When a non-empty relation archive id comes back, it passes
 * that id, both people, the current relation and the caller's index to the result callback.
 * loadRelations publishes the manager's relation list through relationTransform, optionally after
 * a reload, and then stamps timestampLiveData.
 */
package com.wz.platform.archive.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.wz.platform.archive.R;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.bean.HePanRelation;
import com.wz.platform.archive.bean.RelationArchive;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.core.AppContextHolder;
import app.core.ContactArchiveManager;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import app.core.ToastUtils;
import kotlin.Unit;

import oms.mmc.fast.vm.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class HePanArchiveInputViewModel extends BaseViewModel {
    private final MutableLiveData<ContactArchive> personALiveData = new MutableLiveData<>();
    private final MutableLiveData<ContactArchive> personBLiveData = new MutableLiveData<>();
    /**
     * Always published through relationTransform, never as the raw manager list.
     */
    private final MutableLiveData<List<RelationArchive>> relationArchivesLiveData = new MutableLiveData<>();

    // 关系类型
    private HePanRelation relation;

    // 数据刷新时间戳
    private final MutableLiveData<Long> timestampLiveData = new MutableLiveData<>();

    // 对关系列表进行转换，默认原样返回
    private Function1<? super List<RelationArchive>, ? extends List<RelationArchive>> relationTransform = (it) -> it;


    public HePanArchiveInputViewModel() {
        this.relation = HePanRelation.COUPLE;
    }

    public final HePanRelation getRelation() {
        return relation;
    }

    public final MutableLiveData<List<RelationArchive>> getRelationArchives() {
        return relationArchivesLiveData;
    }

    public final MutableLiveData<ContactArchive> getPersonALiveData() {
        return personALiveData;
    }

    public final MutableLiveData<ContactArchive> getPersonBLiveData() {
        return personBLiveData;
    }

    public final MutableLiveData<Long> getTimestampLiveData() {
        return timestampLiveData;
    }

    /**
     * 提交合盘
     * @param index 原样传给合盘结果回调
     * @param jumpHePanResultCallback 合盘结果回调
     */
    public final void submitHePan(int index, Function5<? super String, ? super ContactArchive, ? super ContactArchive, ? super HePanRelation, ? super Integer, Unit> jumpHePanResultCallback) {
        Intrinsics.checkNotNullParameter(jumpHePanResultCallback, "jumpHePanResultCallback");
        ContactArchive personA;
        ContactArchive personB;
        // Read once here; the callbacks below capture these two values, so later LiveData changes
        // do not affect this submission.
        personA = personALiveData.getValue();
        personB = personBLiveData.getValue();

        // If either person is unset, a toast is shown and nothing is saved.
        if (personA == null || personB == null) {
            ToastUtils.showToast(this, R.string.archive_hepan_empty_archive);
            return;
        }
        // An example archive on either side is rejected before saving.
        if (personA.isExample()||personB.isExample()) {
            ToastUtils.showToast(this, R.string.archive_hepan_example_archive);
            return;
        }
        // Only SPOUSE checks gender. Two same-gender archives under SPOUSE get a toast, while
        // COUPLE and other relations skip this check.
        if (relation == HePanRelation.SPOUSE && personA.getGender() == personB.getGender()) {
            ToastUtils.showToast(this, R.string.archive_hepan_wrong_archive_gender);
            return;
        }

        // The chain runs addRelation, then notifyRelationSaved, then notifyHePanResult, then the
        // caller's callback, with the index passed through unchanged.
        saveRelation(personA, personB, relation, (it) -> notifyHePanResult(jumpHePanResultCallback, personA, personB, this, index, it));
    }

    /**
     * loadRelations的默认参数版本：mask第1位置位时isForceLoad取false
     */
    public static void loadRelationsDefault(HePanArchiveInputViewModel hePanArchiveInputViewModel, boolean isForceLoad, int mask, Object marker) {
        // Bit 0 of mask forces isForceLoad to false, whatever was passed. For example, mask 1 with
        // true still calls loadRelations(false). The marker argument is unused.
        if ((mask & 1) != 0) {
            isForceLoad = false;
        }
        hePanArchiveInputViewModel.loadRelations(isForceLoad);
    }

    /**
     * 加载关系档案
     *
     * @param isForceLoad 是否先重新加载再刷新列表
     */
    public final void loadRelations( boolean isForceLoad) {
        if (isForceLoad) {
            // On a forced load, the list and timestamp stay untouched until the manager's reload
            // completes and calls refreshRelations.
            ContactArchiveManager.Companion.getInstance().loadRelations(() -> refreshRelations(this));
        } else {
            // Does the same work as refreshRelations, but immediately on the already-held relation
            // list.
            relationArchivesLiveData.setValue(relationTransform.invoke(ContactArchiveManager.Companion.getInstance().getRelationList()));
            timestampLiveData.setValue(System.currentTimeMillis());
        }
    }


    public final void setRelation(HePanRelation relation) {
        Intrinsics.checkNotNullParameter(relation, "<set-?>");
        this.relation = relation;
    }

    public final void setRelationTransform(
            Function1<? super List<RelationArchive>, ? extends List<RelationArchive>> relationTransform
    ) {
        // Takes effect on the next load. The list already in the LiveData is not reprocessed.
        Intrinsics.checkNotNullParameter(relationTransform, "<set-?>");
        this.relationTransform = relationTransform;
    }

    private static final Unit refreshRelations(HePanArchiveInputViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The transform in force when the reload finishes is the one applied, not the one in force
        // when loadRelations was called.
        viewModel.relationArchivesLiveData.setValue(viewModel.relationTransform.invoke(ContactArchiveManager.Companion.getInstance().getRelationList()));
        viewModel.timestampLiveData.setValue(System.currentTimeMillis());
        return Unit.INSTANCE;
    }

    private final void saveRelation(ContactArchive a, ContactArchive b, HePanRelation relation, Function1<? super String, Unit> finishCallback) {
        ContactArchiveManager.Companion.getInstance().addRelation(AppContextHolder.Companion.getInstance().getContext(), a, b, relation, (it) -> notifyRelationSaved(finishCallback, it));
    }

    private static final Unit notifyRelationSaved(Function1 finishCallback, String relationArchiveId) {
        Intrinsics.checkNotNullParameter(relationArchiveId, "relationArchiveId");
        // An empty id is treated as a failed save. finishCallback is skipped, so submitHePan ends
        // with neither a result nor a toast.
        if (relationArchiveId.length() > 0) {
            finishCallback.invoke(relationArchiveId);
        }
        return Unit.INSTANCE;
    }

    private static final Unit notifyHePanResult(Function5 jumpHePanResultCallback, ContactArchive a, ContactArchive b, HePanArchiveInputViewModel viewModel, int index, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Reads relation at callback time, so a setRelation call made between submit and save
        // completion changes the value passed on.
        jumpHePanResultCallback.invoke(it, a, b, viewModel.relation, index);
        return Unit.INSTANCE;
    }
}
