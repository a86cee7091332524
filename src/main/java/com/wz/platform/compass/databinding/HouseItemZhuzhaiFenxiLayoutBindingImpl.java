/*
 * Shows a HuaJieDec's title and Spanned description in two TextViews. The constructor maps the
 * three views by index and marks everything dirty. setItem or setVariable stores the item and sets
 * bit 0x1. executeBindings takes and clears the flags under the lock, and when the item bit or the
 * invalidate-all bit is set it copies both fields into the views. No fields are observed, so edits
 * inside the item appear only after setItem or invalidateAll is called again.
 */
package com.wz.platform.compass.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.BindingIds;

public class HouseItemZhuzhaiFenxiLayoutBindingImpl extends HouseItemZhuzhaiFenxiLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.widget.TextView decString;

    public HouseItemZhuzhaiFenxiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the LinearLayout root at index 0, the title at 1 and the
        // description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HouseItemZhuzhaiFenxiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.decString = (android.widget.TextView) bindings[2];
        this.decString.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views show the initial null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit and lies inside the mask 0x3 tested when
                // binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than item.
        if (BindingIds.item == variableId) {
            setItem((com.wz.platform.compass.modules.house.model.HuaJieDec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.wz.platform.compass.modules.house.model.HuaJieDec Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together keeps any bit set by a concurrent setter for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned itemDecString = null;
        java.lang.String itemTitle = null;
        com.wz.platform.compass.modules.house.model.HuaJieDec item = mItem;

        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so both fields
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both values null, and the views receive null text.
                if (item != null) {
                    // read item.decString
                    itemDecString = item.getDecString();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            // Passing the Spanned keeps its spans in the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.decString, itemDecString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
