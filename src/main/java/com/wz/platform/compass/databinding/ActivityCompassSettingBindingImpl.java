/*
 * Concrete data binding for the compass setting layout. It records which inputs changed in a bit
 * mask and applies only the affected bindings on the next rebind. Setters and LiveData change
 * callbacks set bits and request a rebind. executeBindings takes and clears the mask under a lock,
 * re-reads the view model's three LiveData, and re-registers observers on them. It then pushes
 * their values into the switch, the linear layout's visibility and the recycler view. Bit 0x40
 * comes from invalidateAll and is part of every mask test, so setting it forces a full pass.
 */
package com.wz.platform.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;

import app.core.BindingIds;
import app.core.RecyclerViewBindingAdapters;
import app.core.BindingAdapters;

public class ActivityCompassSettingBindingImpl extends ActivityCompassSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vCompassSettingSensorTypeL, 4);
        sViewsWithIds.put(R.id.vCompassSettingCorrectionL, 5);
        sViewsWithIds.put(R.id.vCompassSettingChangeL, 6);
        sViewsWithIds.put(R.id.vCompassSettingChangeBgL, 7);
        sViewsWithIds.put(R.id.vCompassSettingSkyTenL, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityCompassSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot for each view this binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCompassSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields: list, main switch and sub switch, at local
        // field ids 0 to 2. The array slots follow sViewsWithIds; for example, slot 4 is
        // vCompassSettingSensorTypeL, passed as sensorTypeLayout.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the placeholder tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.enableSwitch.setTag(null);
        this.linearLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x40. Because every test in executeBindings
                // includes this bit, all bindings run on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due. The flags are read under the same lock that
            // executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.wz.platform.compass.viewmodel.CompassSettingViewModel) variable);
        }
        else if (BindingIds.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else if (BindingIds.itemDecoration == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wz.platform.compass.viewmodel.CompassSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 stands for the view model. The masks 0x49, 0x4a and 0x4c all include it, so
            // a new view model re-reads all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 is tested only by the adapter binding, whose mask is 0x50 (0x40 | 0x10).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // Bit 0x20 is tested only by the item decoration binding, whose mask is 0x60 (0x40 |
            // 0x20).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.itemDecoration);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the list, 1 the main
        // switch and 2 the sub switch. Returning true tells the base class the change needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeListData((androidx.lifecycle.MutableLiveData<java.util.List<com.wz.platform.compass.modules.smart.entity.CompassSettingBean>>) object, fieldId);
            case 1 :
                return onChangeLiveDataSecond((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLiveDataFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListData(androidx.lifecycle.MutableLiveData<java.util.List<com.wz.platform.compass.modules.smart.entity.CompassSettingBean>> ListData, int fieldId) {
        // Only a whole-value change (_all) counts here. It sets bit 0x1, so the next pass re-reads
        // and rebinds the list.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataSecond(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataSecond, int fieldId) {
        // Sets bit 0x2, so the next pass re-reads the main switch value and updates the checked
        // state.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveDataFlag, int fieldId) {
        // Sets bit 0x4, so the next pass re-reads the sub switch value and updates the layout's
        // visibility.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask together under the lock. A change that arrives during this
            // pass sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.wz.platform.compass.modules.smart.entity.CompassSettingBean>> viewModelListData = null;
        boolean viewModelLiveDataFlagGetValue = false;
        com.wz.platform.compass.viewmodel.CompassSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLiveDataSecond = null;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        java.util.List<com.wz.platform.compass.modules.smart.entity.CompassSettingBean> viewModelListDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLiveDataFlag = null;
        boolean viewModelLiveDataSecondGetValue = false;

        // 0x4f is the union of the three LiveData masks, so all view model reads are skipped when
        // none of them is dirty.
        if ((dirtyFlags & 0x4fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listData
                        viewModelListData = viewModel.getSettingList();
                    }
                    // Registers slot 0 even when the value is null, which drops the observer on
                    // any earlier view model's list.
                    updateLiveDataRegistration(0, viewModelListData);


                    if (viewModelListData != null) {
                        // read viewModel.listData.getValue()
                        viewModelListDataGetValue = viewModelListData.getValue();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveDataSecond
                        viewModelLiveDataSecond = viewModel.getMainSwitch();
                    }
                    updateLiveDataRegistration(1, viewModelLiveDataSecond);


                    if (viewModelLiveDataSecond != null) {
                        // read viewModel.liveDataSecond.getValue()
                        viewModelLiveDataSecondGetValue = safeUnbox(viewModelLiveDataSecond.getValue());
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveDataFlag
                        viewModelLiveDataFlag = viewModel.getSubSwitch();
                    }
                    updateLiveDataRegistration(2, viewModelLiveDataFlag);


                    if (viewModelLiveDataFlag != null) {
                        // read viewModel.liveDataFlag.getValue()
                        viewModelLiveDataFlagGetValue = safeUnbox(viewModelLiveDataFlag.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Runs when the view model or its main switch changed, or on a full invalidation. For
            // example, a main switch update sets 0x2, which 0x4a matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableSwitch, viewModelLiveDataSecondGetValue);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Passes the sub switch value to BindingAdapters.bindVisible for the linear layout.
            BindingAdapters.bindVisible(this.linearLayout, viewModelLiveDataFlagGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs only for a new adapter or a full pass; changes to the view model alone never
            // rebind the adapter.
            RecyclerViewBindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs only for a new item decoration or a full pass.
            RecyclerViewBindingAdapters.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Runs after bindAdapter and bindItemDecoration in the same pass. A null list value is
            // passed through unchanged, along with two null extra arguments.
            RecyclerViewBindingAdapters.bindItems(this.recyclerView, viewModelListDataGetValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): viewModel.liveDataSecond
        flag 2 (0x4L): viewModel.liveDataFlag
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): itemDecoration
        flag 6 (0x40L): null
    flag mapping end*/
}
