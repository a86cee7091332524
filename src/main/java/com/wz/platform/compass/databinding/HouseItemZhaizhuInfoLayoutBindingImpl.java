package com.wz.platform.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;

import app.core.BindingIds;
import app.core.RecyclerViewBindingAdapters;

/**
 * Binds the variables into the views of house_item_zhaizhu_info_layout.
 */
public class HouseItemZhaizhuInfoLayoutBindingImpl extends HouseItemZhaizhuInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included bazi chart sits under the root, in slot 3.
        sIncludes.setIncludes(0,
            new String[] {"house_include_zhaizhu_info_bazipan_layout"},
            new int[] {3},
            new int[] {R.layout.house_include_zhaizhu_info_bazipan_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView gongli;
    @NonNull
    private final android.widget.TextView remark;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mingGuaPan;
    @NonNull
    private final com.wz.platform.compass.databinding.HouseIncludeZhaizhuInfoBazipanLayoutBinding baZiPan;

    public HouseItemZhaizhuInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HouseItemZhaizhuInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gongli = (android.widget.TextView) bindings[1];
        this.gongli.setTag(null);
        this.remark = (android.widget.TextView) bindings[2];
        this.remark.setTag(null);
        this.mingGuaPan = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mingGuaPan.setTag(null);
        this.baZiPan = (com.wz.platform.compass.databinding.HouseIncludeZhaizhuInfoBazipanLayoutBinding) bindings[3];
        setContainedBinding(this.baZiPan);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        baZiPan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baZiPan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.item == variableId) {
            setItem((com.wz.platform.compass.modules.house.model.ZhaiZhuInfoModel) variable);
        }
        else if (BindingIds.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter<?>) variable);
        }
        else if (BindingIds.decoration == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.wz.platform.compass.modules.house.model.ZhaiZhuInfoModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter<?> Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }

    @Override
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.decoration);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baZiPan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wz.platform.compass.modules.house.model.ZhaiZhuInfoModel item = mItem;
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gongli, item != null ? item.getGongli() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, item != null ? item.getRemarkString() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            RecyclerViewBindingAdapters.bindAdapter(this.mingGuaPan, mAdapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerViewBindingAdapters.bindItemDecoration(this.mingGuaPan, mDecoration);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.baZiPan.setItem(item != null ? item.getBaZiPan() : null);
        }
        executeBindingsOn(baZiPan);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapter
        flag 2 (0x4L): decoration
        flag 3 (0x8L): null
    flag mapping end*/
}
