package com.wz.platform.archive.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.talvavan.pay.model.RecordGroupModel;
import com.wz.platform.archive.R;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.databinding.FragmentArchiveListBinding;
import com.wz.platform.archive.databinding.ItemArchvieListArchiveBinding;
import com.wz.platform.archive.ui.dialog.ArchiveDeleteConfirmDialog;
import com.wz.platform.archive.ui.dialog.ArchiveListFilterDialog;
import com.wz.platform.archive.ui.dialog.ArchiveUpdateRemarkDialog;
import com.wz.platform.archive.util.ArchiveIntentHelper;
import com.wz.platform.archive.viewmodel.ArchiveListViewModel;
import com.wz.platform.base.ui.fragment.BaseLoadingFastFragment;
import com.wz.platform.home.util.HomeIntentHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.core.ContactArchiveManager;
import app.core.ToastUtils;
import kotlin.Unit;

/**
 * The people archives: group tabs, a name search and a gender / four-pillar filter over the
 * archive list. Tapping a person opens the archive detail, tapping its status makes it the current
 * archive and tapping the remark edits it. The manage mode selects archives for deletion.
 */
public final class ArchiveListFragment extends BaseLoadingFastFragment<FragmentArchiveListBinding>
        implements View.OnClickListener, ContactArchiveManager.ChangeListener {

    private ArchiveListViewModel viewModel;
    private final ArchiveAdapter adapter = new ArchiveAdapter();
    private boolean editMode;

    @Override
    protected FragmentArchiveListBinding createViewBinding() {
        return FragmentArchiveListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ArchiveListViewModel.class);
        ContactArchiveManager.Companion.getInstance().addChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ContactArchiveManager.Companion.getInstance().removeChangeListener(this);
    }

    @Override
    protected void loadData() {
        FragmentArchiveListBinding binding = getViewBinding();
        binding.ArchiveListTopBar.setTitle(R.string.bazi_index_archive_list_title);
        showManageText();

        for (RecordGroupModel.GroupInfo info : ContactArchiveManager.Companion.getInstance().getGroupList()) {
            binding.ArchiveListTabLayout.addTab(binding.ArchiveListTabLayout.newTab().setText(info.getName()).setTag(info.getId()));
        }
        binding.ArchiveListTabLayout.setVisibility(binding.ArchiveListTabLayout.getTabCount() > 0 ? View.VISIBLE : View.GONE);
        if (binding.ArchiveListTabLayout.getTabCount() > 0) {
            // The first tab starts selected, so the list starts with its group.
            viewModel.setSelectedGroupId(String.valueOf(binding.ArchiveListTabLayout.getTabAt(0).getTag()));
        }
        binding.ArchiveListTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Object id = tab.getTag();
                viewModel.setSelectedGroupId(id != null ? id.toString() : "1");
                refreshList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.ArchiveListEtSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setSearchContent(s.toString().trim());
                refreshList();
            }
        });
        Bundle arguments = getArguments();
        Bundle extras = requireActivity().getIntent().getExtras();
        if ((arguments != null && arguments.getBoolean("isOpenSearch"))
                || (extras != null && extras.getBoolean("isOpenSearch"))) {
            binding.ArchiveListEtSearchInput.requestFocus();
        }

        binding.ArchiveListRvData.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.ArchiveListRvData.setAdapter(adapter);
        binding.ArchiveListLlFilter.setOnClickListener(this);
        binding.ArchiveListTvAddArchive.setOnClickListener(this);
        binding.ArchiveListTvManageDelete.setOnClickListener(this);
        binding.ArchiveListTvManageCancel.setOnClickListener(this);
        binding.ArchiveListCbAllSelect.setOnCheckedChangeListener((button, checked) -> {
            if (button.isPressed()) {
                adapter.selectAll(checked);
            }
        });
        binding.ArchiveListClManage.setVisibility(View.GONE);
        binding.ArchiveListCbAllSelect.setVisibility(View.GONE);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        refreshList();
    }

    /** Archives were added, deleted or switched elsewhere. */
    @Override
    public void onChanged() {
        if (isAdded() && getView() != null) {
            refreshList();
        }
    }

    private void refreshList() {
        List<ContactArchive> archives = viewModel.getFilteredArchives();
        adapter.setArchives(archives);
        if (archives.isEmpty()) {
            getViewBinding().ArchiveListStatusView.setStatus(1, 0, null);
        } else {
            getViewBinding().ArchiveListStatusView.setStatus(2, 0, null);
        }
    }

    private void showManageText() {
        getViewBinding().ArchiveListTopBar.setRightText(
                getString(editMode ? R.string.archive_list_done : R.string.archive_list_manager),
                v -> {
                    if (editMode) {
                        exitEditMode();
                    } else {
                        enterEditMode();
                    }
                });
    }

    public void enterEditMode() {
        editMode = true;
        getViewBinding().ArchiveListClManage.setVisibility(View.VISIBLE);
        getViewBinding().ArchiveListCbAllSelect.setVisibility(View.VISIBLE);
        getViewBinding().ArchiveListCbAllSelect.setChecked(false);
        adapter.selectAll(false);
        showManageText();
    }

    public void exitEditMode() {
        editMode = false;
        getViewBinding().ArchiveListClManage.setVisibility(View.GONE);
        getViewBinding().ArchiveListCbAllSelect.setVisibility(View.GONE);
        adapter.selectAll(false);
        showManageText();
    }

    @Override
    public void onClick(View view) {
        FragmentArchiveListBinding binding = getViewBinding();
        if (view == binding.ArchiveListLlFilter) {
            ArchiveListFilterDialog dialog = new ArchiveListFilterDialog(requireContext(), (gender, status) -> {
                viewModel.setFilter(gender, status);
                refreshList();
                return Unit.INSTANCE;
            });
            new XPopup.Builder(requireContext()).asCustom(dialog).show();
        } else if (view == binding.ArchiveListTvAddArchive) {
            ArchiveIntentHelper.goArchiveAddOrSelect(requireActivity());
        } else if (view == binding.ArchiveListTvManageDelete) {
            List<ContactArchive> selected = adapter.getSelectedArchives();
            if (selected.isEmpty()) {
                ToastUtils.show(getContext(), R.string.archive_list_delete_empty_tip);
                return;
            }
            new ArchiveDeleteConfirmDialog(requireContext(), () -> {
                showLoading();
                ContactArchiveManager.Companion.getInstance().deleteArchives(selected, () -> {
                    exitEditMode();
                    refreshList();
                    hideLoading();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }).show();
        } else if (view == binding.ArchiveListTvManageCancel) {
            exitEditMode();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (editMode) {
            exitEditMode();
        }
    }

    private void openArchive(ContactArchive archive) {
        if (editMode) {
            adapter.toggle(archive);
            return;
        }
        HomeIntentHelper.openArchiveDetail(requireActivity(), archive);
    }

    private void editRemark(ContactArchive archive) {
        new ArchiveUpdateRemarkDialog(requireContext(), archive.getRemarks() == null ? "" : archive.getRemarks(), remark -> {
            String recordId = archive.getRecordId();
            if (recordId != null) {
                ContactArchiveManager.Companion.getInstance().updateRemark(recordId, remark, ok -> {
                    refreshList();
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }).show();
    }

    private static String pillar(String[] pillars, int index) {
        return index < pillars.length ? pillars[index] : "";
    }

    private final class ArchiveAdapter extends RecyclerView.Adapter<ArchiveAdapter.Holder> {
        private final List<ContactArchive> archives = new ArrayList<>();
        private final Set<String> selectedIds = new HashSet<>();

        void setArchives(List<ContactArchive> list) {
            archives.clear();
            archives.addAll(list);
            notifyDataSetChanged();
        }

        void selectAll(boolean all) {
            selectedIds.clear();
            if (all) {
                for (ContactArchive archive : archives) {
                    selectedIds.add(String.valueOf(archive.getRecordId()));
                }
            }
            notifyDataSetChanged();
        }

        void toggle(ContactArchive archive) {
            String id = String.valueOf(archive.getRecordId());
            if (!selectedIds.remove(id)) {
                selectedIds.add(id);
            }
            getViewBinding().ArchiveListCbAllSelect.setChecked(selectedIds.size() == archives.size());
            notifyDataSetChanged();
        }

        List<ContactArchive> getSelectedArchives() {
            List<ContactArchive> selected = new ArrayList<>();
            for (ContactArchive archive : archives) {
                if (selectedIds.contains(String.valueOf(archive.getRecordId()))) {
                    selected.add(archive);
                }
            }
            return selected;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemArchvieListArchiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ContactArchive archive = archives.get(position);
            ItemArchvieListArchiveBinding b = holder.binding;
            Context context = b.getRoot().getContext();
            b.ArchiveListItemTvName.setText(archive.getName());
            b.ArchiveListItemTvGender.setText(archive.getGenderShowStr());
            b.ArchiveListItemTvSolarBirth.setText(context.getString(R.string.archive_list_item_title_solar) + archive.getSolarBirthStr());
            b.ArchiveListItemTvLunarBirth.setText(context.getString(R.string.archive_list_item_title_lunar) + archive.getLunarBirthStr());
            b.ArchiveListItemTvExampleFlag.setVisibility(archive.isExample() ? View.VISIBLE : View.GONE);
            b.ArchiveListItemTvExampleFlag.setText(R.string.archive_list_flag_example);
            b.ArchiveListItemIvRealTimeFlag.setVisibility(TextUtils.isEmpty(archive.getAppRealTimeRegionId()) ? View.GONE : View.VISIBLE);
            String remarks = archive.getRemarks();
            b.ArchiveListItemTvExtraContent.setText(remarks == null ? "" : remarks);

            String[] pillars = archive.getArchiveBaZiGanZhi().split(",");
            b.ArchiveListItemTvBaZiYear.setText(pillar(pillars, 0));
            b.ArchiveListItemTvBaZiMonth.setText(pillar(pillars, 1));
            b.ArchiveListItemTvBaZiDay.setText(pillar(pillars, 2));
            b.ArchiveListItemTvBaZiHour.setText(pillar(pillars, 3));

            boolean current = ContactArchiveManager.Companion.getInstance().isCurrentArchive(archive);
            b.ArchiveListItemTvSelectedStatus.setText(current ? R.string.archive_list_item_menu_status_current
                    : R.string.archive_list_item_menu_status_change);
            b.ArchiveListItemTvSelectedStatus.setVisibility(editMode ? View.GONE : View.VISIBLE);
            b.ArchiveListItemIvManagerStatus.setVisibility(editMode ? View.VISIBLE : View.GONE);
            b.ArchiveListItemIvManagerStatus.setSelected(selectedIds.contains(String.valueOf(archive.getRecordId())));

            b.getRoot().setOnClickListener(v -> openArchive(archive));
            b.ArchiveListItemTvSelectedStatus.setOnClickListener(v -> {
                if (!current) {
                    ContactArchiveManager.Companion.getInstance().setCurrentArchive(archive);
                }
            });
            b.ArchiveListItemTvExtraTip.setOnClickListener(v -> editRemark(archive));
            b.ArchiveListItemTvExtraContent.setOnClickListener(v -> editRemark(archive));
        }

        @Override
        public int getItemCount() {
            return archives.size();
        }

        final class Holder extends RecyclerView.ViewHolder {
            final ItemArchvieListArchiveBinding binding;

            Holder(ItemArchvieListArchiveBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
