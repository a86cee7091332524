/*
 * Fills the layout from a view model, an adapter, an item and a decoration, and forwards work to
 * the included lock button binding. The constructor maps six views by index, registers lockBtn as
 * a contained binding and marks everything dirty. Each setter stores its value and sets its own
 * dirty bit. onFieldChange sets bits when the lock button or the unlock LiveData reports a change.
 * executeBindings takes and clears the bits and updates only the views whose bits, or the
 * invalidate-all bit 0x40, are set. It then runs the lock button's pending bindings.
 */
package com.wz.platform.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;

import app.core.BindingAdapters;
import app.core.BindingIds;
import app.core.RecyclerViewBindingAdapters;

import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.fast.multitype.RAdapter;

public class HouseItemZhuzhaiFengshuiWentiLayoutBindingImpl extends HouseItemZhuzhaiFengshuiWentiLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. The root, at slot 0, includes the lock button layout, whose
        // binding lands at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"house_layout_zhaizhu_lock_btn"},
            new int[] {4},
            new int[] {R.layout.house_layout_zhaizhu_lock_btn});
        // The guide view is found by its id rather than by a tag, and it is mapped to index 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vZhuZhaiFswtGuide, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public HouseItemZhuzhaiFengshuiWentiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the tables set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HouseItemZhuzhaiFengshuiWentiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the lock button binding and 1 is the view model's
        // unlock LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[3]
            , (com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBtnBinding) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.blurView.setTag(null);
        // Registering lockBtn makes its changes reach onFieldChange as field 0.
        setContainedBinding(this.lockBtn);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so after invalidateAll
                // every view is rebound.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        lockBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here too.
        if (lockBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, and a non-null value of the wrong type throws
        // ClassCastException at the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel) variable);
        }
        else if (BindingIds.adapter == variableId) {
            setAdapter((RAdapter) variable);
        }
        else if (BindingIds.item == variableId) {
            setItem((com.wz.platform.compass.modules.house.model.FengShuiWenTi) variable);
        }
        else if (BindingIds.decoration == variableId) {
            setDecoration((ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model, which feeds both the unlock LiveData lookup and the
            // lock button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 triggers only the adapter binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.wz.platform.compass.modules.house.model.FengShuiWenTi Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 triggers only the title update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }
    @Override
    public void setDecoration(@Nullable ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            // Bit 0x20 triggers only the decoration binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.decoration);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes LiveData through its own owner, so it is given the same
        // one.
        lockBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLockBtn((com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBtnBinding) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLockBtn(com.wz.platform.compass.databinding.HouseLayoutZhaizhuLockBtnBinding LockBtn, int fieldId) {
        // Only a whole-object change id counts, and a change reported with a specific property id
        // returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    // Bit 0x2 lies within the mask 0x46, so a new unlock value re-evaluates the
                    // blur visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or its LiveData is null.
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
        com.wz.platform.compass.modules.house.viewmodel.HouseDescViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        RAdapter adapter = mAdapter;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible1 = false;
        java.lang.String itemTitle = null;
        com.wz.platform.compass.modules.house.model.FengShuiWenTi item = mItem;
        ItemDecoration decoration = mDecoration;

        // The mask 0x46 covers the unlock LiveData, the view model and invalidate-all.
        if ((dirtyFlags & 0x46L) != 0) {



                // The value comes from getUnlockLiveData, which the inline comments call
                // viewModel.visible.
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getUnlockLiveData();
                }
            // Re-registering slot 1 on each pass moves the observer to the current LiveData, or
            // drops it when the view model is null.
            updateLiveDataRegistration(1, viewModelVisible);


            if (viewModelVisible != null) {
                // read viewModel.visible.getValue()
                viewModelVisibleGetValue = viewModelVisible.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVisible1 = !androidxDatabindingViewDataBindingSafeUnboxVisible;
        }
        // The mask 0x50 covers the item and invalidate-all.
        if ((dirtyFlags & 0x50L) != 0) {



                // A null item leaves the title text null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // The mask 0x48 covers the adapter and invalidate-all, and a null adapter is passed on as
        // well.
        if ((dirtyFlags & 0x48L) != 0) {

            RecyclerViewBindingAdapters.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            RecyclerViewBindingAdapters.bindItemDecoration(this.recyclerView, decoration);
        }
        // safeUnbox turns null into false, and the result is then negated. A null unlock value
        // therefore gives visible true, and a value of true gives visible false.
        if ((dirtyFlags & 0x46L) != 0) {

            BindingAdapters.bindVisible(this.blurView, androidxDatabindingViewDataBindingSafeUnboxVisible1);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Hands the view model to the included binding, which sets its own dirty bit.
            this.lockBtn.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        // Runs the included binding's pending work last, after its view model has been updated
        // above.
        executeBindingsOn(lockBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lockBtn
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): item
        flag 5 (0x20L): decoration
        flag 6 (0x40L): null
    flag mapping end*/
}
