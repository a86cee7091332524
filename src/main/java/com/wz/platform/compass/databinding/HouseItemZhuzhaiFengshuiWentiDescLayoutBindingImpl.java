/*
 * Copies four text fields of a FengShuiWenTiDec into four TextViews. The constructor maps the five
 * views of the layout by index and marks everything dirty. setItem or setVariable stores the item
 * and sets a dirty bit. executeBindings later reads and clears the bits under the object lock,
 * then pushes the title, paraphrase, subtitle string and Spanned description into the views.
 * Nothing inside the item is observed, so its later edits show only after another setItem or
 * invalidateAll.
 */
package com.wz.platform.compass.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.BindingIds;

public class HouseItemZhuzhaiFengshuiWentiDescLayoutBindingImpl extends HouseItemZhuzhaiFengshuiWentiDescLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout needs no included layouts and no views found by id, so every bound view is
        // located by its tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.widget.TextView paraphrase;
    @NonNull
    private final android.widget.TextView subTitle;
    @NonNull
    private final android.widget.TextView decString;

    public HouseItemZhuzhaiFengshuiWentiDescLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped, at indices 0 to 4: the LinearLayout root, then title, paraphrase,
        // subtitle and description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HouseItemZhuzhaiFengshuiWentiDescLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping removes the markers the views carried for binding
        // lookup.
        this.root.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.paraphrase = (android.widget.TextView) bindings[2];
        this.paraphrase.setTag(null);
        this.subTitle = (android.widget.TextView) bindings[3];
        this.subTitle.setTag(null);
        this.decString = (android.widget.TextView) bindings[4];
        this.decString.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views show the current item, which starts as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings treats like a changed item because it
                // tests against the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than item returns false, telling the caller this layout has no such
        // variable.
        if (BindingIds.item == variableId) {
            setItem((com.wz.platform.compass.modules.house.model.FengShuiWenTiDec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.wz.platform.compass.modules.house.model.FengShuiWenTiDec Item) {
        // The field is written before the dirty bit, so the rebind reads the new item.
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
            // Reading and clearing in one locked step keeps bits. A setter that runs during this
            // pass sets its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned itemDecString = null;
        java.lang.String itemParaphrase = null;
        java.lang.String itemSubTitleString = null;
        java.lang.String itemTitle = null;
        com.wz.platform.compass.modules.house.model.FengShuiWenTiDec item = mItem;

        // The mask 0x3 covers both the item bit and the invalidate-all bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so all fields are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all four locals stay null and every view receives null text.
                if (item != null) {
                    // read item.decString
                    itemDecString = item.getDecString();
                    // read item.paraphrase
                    itemParaphrase = item.getParaphrase();
                    // read item.subTitleString
                    itemSubTitleString = item.getSubTitleString();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paraphrase, itemParaphrase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, itemSubTitleString);
            // The description is passed as a Spanned, so its styling spans reach the TextView.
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
