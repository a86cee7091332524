/*
 * Lists the relation records held by ContactArchiveManager and lets the user open one or delete
 * several. loadData builds the adapters, click listeners and top-bar manage button, and onLazyLoad
 * fills the list through refreshList. Tapping an item opens it in the BaZi or ZiWei module chosen
 * by the fromType argument. The manage button toggles edit mode, whose flag, bottom panel, adapter
 * mode and button label enterEditMode and exitEditMode keep in step. Deletion runs the confirm
 * dialog, then loading, the manager delete, exit from edit mode, a refresh and finally hiding the
 * loading state.
 */
package com.wz.platform.archive.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.os.BaseBundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.ContactArchiveManager;
import kotlin.jvm.internal.Intrinsics;
import app.core.RelationArchiveAdapter;
import app.core.ResourceUtils;
import app.core.ModuleServiceLocator;
import app.core.ToastUtils;
import kotlin.Unit;

import com.wz.platform.archive.R;
import com.wz.platform.archive.bean.RelationArchive;
import com.wz.platform.archive.databinding.FragmentArchiveListBinding;
import com.wz.platform.archive.ui.dialog.ArchiveDeleteConfirmDialog;
import com.wz.platform.base.ui.fragment.BaseLoadingFastFragment;
import com.wz.platform.service.modules.BaZiPanService;
import com.wz.platform.service.modules.ZiWeiService;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import me.yokeyword.fragmentation.SupportActivity;

import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fastlist.view.StatusView;

@StabilityInferred(parameters = 0)
public final class HePanArchiveListFragment extends BaseLoadingFastFragment<FragmentArchiveListBinding> implements View.OnClickListener {
    /**
     * Created in loadData and null until then, which is why every use checks it.
     */
    private RelationArchiveAdapter archiveAdapter;
    /**
     * First child of the top bar's right container, captured in loadData; its text reads manage or
     * done according to the current mode.
     */
    private TextView manageText;
    private boolean editMode;
    private final RAdapter recyclerAdapter = new RAdapter();
    /**
     * Local copy of the manager's relation list, rebuilt on each refreshList.
     */
    private final ArrayList<RelationArchive> archives = new ArrayList<>();

    /**
     * Missing arguments or a missing fromType fall back to bazi_hepan. An unknown fromType, or a
     * service the locator returns as null, makes the tap do nothing. A null record id is passed as
     * an empty string.
     */
    private final void openArchive(RelationArchive relationArchive) {
        String str;
        BaseBundle arguments = getArguments();
        if (arguments == null || (str = arguments.getString("fromType")) == null) {
            str = "bazi_hepan";
        }
        if (Intrinsics.areEqual("bazi_hepan", str)) {
            BaZiPanService bazi = ModuleServiceLocator.Companion.getInstance().getBaZiPanService();
            if (bazi != null) {
                SupportActivity activity = this._mActivity;
                Intrinsics.checkNotNullExpressionValue(activity, "_mActivity");
                String recordId = relationArchive.getRecordId();
                // The last argument is true here, and the hehun branch passes false to the same
                // launchPan.
                bazi.launchPan(activity, recordId == null ? "" : recordId, relationArchive.getArchive1(), relationArchive.getArchive2(), true);
            }
        } else if (Intrinsics.areEqual("bazi_hehun", str)) {
            BaZiPanService bazi2 = ModuleServiceLocator.Companion.getInstance().getBaZiPanService();
            if (bazi2 != null) {
                SupportActivity activity2 = this._mActivity;
                Intrinsics.checkNotNullExpressionValue(activity2, "_mActivity");
                String recordId2 = relationArchive.getRecordId();
                bazi2.launchPan(activity2, recordId2 == null ? "" : recordId2, relationArchive.getArchive1(), relationArchive.getArchive2(), false);
            }
        } else if (Intrinsics.areEqual("ziwei_hepan", str)) {
            ZiWeiService ziwei = ModuleServiceLocator.Companion.getInstance().getZiWeiService();
            if (ziwei != null) {
                SupportActivity activity3 = this._mActivity;
                Intrinsics.checkNotNullExpressionValue(activity3, "_mActivity");
                String recordId3 = relationArchive.getRecordId();
                // The ZiWei launch also passes the record's relation, which the BaZi launches
                // omit.
                ziwei.launchZiWei(activity3, recordId3 == null ? "" : recordId3, relationArchive.getRelation(), relationArchive.getArchive1(), relationArchive.getArchive2());
            }
        }
    }

    /**
     * A null adapter or a null selection counts as an empty list, so the user gets the
     * empty-selection toast instead of a dialog.
     */
    private final void onDeleteSelected() {
        ArrayList<RelationArchive> selectedArchives;
        RelationArchiveAdapter relationArchiveAdapter = this.archiveAdapter;
        if (relationArchiveAdapter == null || (selectedArchives = relationArchiveAdapter.getSelectedArchives()) == null) {
            selectedArchives = new ArrayList<>();
        }
        if (selectedArchives.isEmpty()) {
            ToastUtils.show(getContext(), R.string.archive_list_delete_empty_tip);
        } else {
            showDeleteConfirm(selectedArchives);
        }
    }

    private static final Unit onArchiveItemClick(HePanArchiveListFragment this$0, RelationArchive it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.openArchive(it);
        return Unit.INSTANCE;
    }

    /**
     * Checked calls the adapter's selectAll and unchecked calls its clearSelection; neither runs
     * while archiveAdapter is null.
     */
    private static final void onSelectAllChanged(HePanArchiveListFragment this$0, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (z) {
            RelationArchiveAdapter relationArchiveAdapter = this$0.archiveAdapter;
            if (relationArchiveAdapter != null) {
                relationArchiveAdapter.selectAll();
                return;
            }
            return;
        }
        RelationArchiveAdapter relationArchiveAdapter2 = this$0.archiveAdapter;
        if (relationArchiveAdapter2 != null) {
            relationArchiveAdapter2.clearSelection();
        }
    }

    private static final void onManageClicked(HePanArchiveListFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.editMode) {
            this$0.exitEditMode();
        } else {
            this$0.enterEditMode();
        }
    }

    /**
     * The list is the selection taken when delete was tapped, and the dialog callback keeps it
     * until confirm.
     */
    private final void showDeleteConfirm(List<RelationArchive> list) {
        SupportActivity activity = this._mActivity;
        Intrinsics.checkNotNullExpressionValue(activity, "_mActivity");
        new ArchiveDeleteConfirmDialog(activity, () -> onDeleteConfirmed(this, list)).show();
    }

    private static final Unit onDeleteConfirmed(HePanArchiveListFragment this$0, List list) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(list, "$list");
        // Loading is shown before the manager call and hidden only in onRelationsDeleted, so it
        // stays up until the delete callback fires.
        this$0.showLoading();
        ContactArchiveManager.Companion.getInstance().deleteRelations(list, () -> onRelationsDeleted(this$0));
        return Unit.INSTANCE;
    }

    /**
     * Leaves edit mode first, which hides the manage panel and resets the button label, then
     * reloads the list from the manager and hides loading last.
     */
    private static final Unit onRelationsDeleted(HePanArchiveListFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.exitEditMode();
        this$0.refreshList();
        this$0.hideLoading();
        return Unit.INSTANCE;
    }

    /**
     * Pulls the current relation list from ContactArchiveManager. An empty list leaves archives
     * empty and sets status 1; otherwise the items are copied and status 2 is set.
     */
    private final void refreshList() {
        this.archives.clear();
        ArrayList<RelationArchive> relationList = ContactArchiveManager.Companion.getInstance().getRelationList();
        if (!relationList.isEmpty()) {
            this.archives.addAll(relationList);
        }
        // A fresh ArrayList is passed, so clearing archives on the next refresh does not empty the
        // list handed over here.
        this.recyclerAdapter.setItems(new ArrayList<Object>(this.archives));
        // Only positions 0 to size-1 of the new list are reported as changed, for example 0 to 4
        // for five items.
        this.recyclerAdapter.notifyItemRangeChanged(0, this.archives.size());
        if (relationList.isEmpty()) {
            getViewBinding().ArchiveListStatusView.setStatus(1, 0, null);
        } else {
            getViewBinding().ArchiveListStatusView.setStatus(2, 0, null);
        }
    }

    /**
     * Sets up adapters and listeners but loads no rows; refreshList is called from onLazyLoad.
     */
    @Override
    protected void loadData() {
        SupportActivity activity = this._mActivity;
        Intrinsics.checkNotNullExpressionValue(activity, "_mActivity");
        this.archiveAdapter = new RelationArchiveAdapter(activity, (Function1<RelationArchive, Unit>) archive -> onArchiveItemClick(this, archive));
        // Hides the add-archive button, so this screen offers no way to add records.
        getViewBinding().ArchiveListTvAddArchive.setVisibility(View.GONE);
        // RelationArchive items are bound by archiveAdapter, whose click callback routes to
        // openArchive.
        this.recyclerAdapter.register(RelationArchive.class, this.archiveAdapter);
        getViewBinding().ArchiveListRvData.setLayoutManager(new LinearLayoutManager(activity));
        getViewBinding().ArchiveListRvData.setAdapter(this.recyclerAdapter);
        getViewBinding().ArchiveListTvManageDelete.setOnClickListener(this);
        getViewBinding().ArchiveListTvManageCancel.setOnClickListener(this);
        getViewBinding().ArchiveListCbAllSelect.setOnCheckedChangeListener((view, z) -> onSelectAllChanged(this, view, z));
        getViewBinding().ArchiveListTopBar.setRightText(ResourceUtils.getString(R.string.archive_list_manager), (View.OnClickListener) view -> onManageClicked(this, view));
        // Takes child 0 of the right container as the label set just above, so the edit-mode
        // methods can change its text.
        this.manageText = (TextView) getViewBinding().ArchiveListTopBar.getRightContainer().getChildAt(0);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        refreshList();
    }

    public final void enterEditMode() {
        this.editMode = true;
        getViewBinding().ArchiveListClManage.setVisibility(View.VISIBLE);
        RelationArchiveAdapter relationArchiveAdapter = this.archiveAdapter;
        if (relationArchiveAdapter != null) {
            relationArchiveAdapter.enterManageMode();
        }
        TextView textView = this.manageText;
        if (textView != null) {
            textView.setText(ResourceUtils.getString(R.string.archive_list_done));
        }
    }

    /**
     * Called after a delete, from the cancel button and whenever the fragment becomes invisible,
     * so it must do no harm when edit mode is already off.
     */
    public final void exitEditMode() {
        this.editMode = false;
        getViewBinding().ArchiveListClManage.setVisibility(View.GONE);
        RelationArchiveAdapter relationArchiveAdapter = this.archiveAdapter;
        if (relationArchiveAdapter != null) {
            relationArchiveAdapter.exitManageMode();
        }
        TextView textView = this.manageText;
        if (textView != null) {
            textView.setText(ResourceUtils.getString(R.string.archive_list_manager));
        }
    }

    @Override
    protected FragmentArchiveListBinding createViewBinding() {
        FragmentArchiveListBinding inflate = FragmentArchiveListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Shared listener for the two bottom-panel buttons, told apart by comparing the view with each
     * binding field.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, getViewBinding().ArchiveListTvManageDelete)) {
            onDeleteSelected();
        } else if (Intrinsics.areEqual(view, getViewBinding().ArchiveListTvManageCancel)) {
            exitEditMode();
        }
    }

    /**
     * Leaving the screen always drops edit mode, so on return the list shows without the manage
     * panel.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        exitEditMode();
    }
}
