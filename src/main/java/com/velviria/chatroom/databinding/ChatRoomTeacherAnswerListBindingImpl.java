/*
 * Implements the answer-list binding: it keeps the three variables and applies them to the
 * RecyclerView. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the flags, clears them and calls only the adapter
 * functions whose inputs changed. Bit 3 stands for "invalidate all" and is part of every check
 * mask, so the first pass after construction applies adapter, decoration and items together.
 */
package com.velviria.chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.R;

import app.core.BindingVariables;
import app.core.RecyclerViewBindingAdapters;

public class ChatRoomTeacherAnswerListBindingImpl extends ChatRoomTeacherAnswerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the title's ID to slot 2 of the bindings array. Slots 0 and 1 are the root and the
        // RecyclerView, which mapBindings finds by their binding tags instead of by ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTeaInfoAnswerTitle, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ChatRoomTeacherAnswerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three slots, one for each view this binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatRoomTeacherAnswerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, so the tag is free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures that an initial bind runs even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright with only bit 3, which matches every mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the generated variable ID. An unknown ID returns false and changes
        // nothing; a value of the wrong type throws ClassCastException at the cast.
        if (BindingVariables.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else if (BindingVariables.items == variableId) {
            setItems((java.util.List<java.lang.Object>) variable);
        }
        else if (BindingVariables.itemDecoration == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0; executeBindings tests it through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.adapter);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.List<java.lang.Object> Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.items);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.itemDecoration);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass marks its change for the next pass and the change is not lost.
            mDirtyFlags = 0;
        }
        oms.mmc.fast.multitype.RAdapter adapter = this.adapter;
        java.util.List<java.lang.Object> items = this.items;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        // Example: after setAdapter alone the flags are 0x1. Then 0x1 & 0x9 is nonzero, so the
        // adapter is applied, while 0x1 & 0xc and 0x1 & 0xa are 0, so decoration and items are
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            RecyclerViewBindingAdapters.setAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            RecyclerViewBindingAdapters.setItemDecoration(this.mboundView1, itemDecoration);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Items are set after the adapter and the decoration in each pass. The two trailing
            // arguments are passed as null.
            RecyclerViewBindingAdapters.setItems(this.mboundView1, items, null, null);
        }
    }
    /**
     * The all-ones initial value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): items
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
