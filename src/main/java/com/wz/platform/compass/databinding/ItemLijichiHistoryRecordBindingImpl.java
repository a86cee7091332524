/*
 * Implements the history-record item binding. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings then loads the record's picture into the round image and
 * writes its house name into the text view. Dirty bits are 0x1 for the record, 0x2 for the
 * activity and 0x4 for a full invalidation, and they are read and changed only under the instance
 * lock.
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

public class ItemLijichiHistoryRecordBindingImpl extends ItemLijichiHistoryRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The compass view takes index 2; index 1 is the untagged-id image, 3 the record's name, index 0 the root.
        sViewsWithIds.put(R.id.vCompassView, 2);
    }
    /**
     * Starts nonzero so the binding counts as pending until the constructor's invalidateAll sets
     * the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.wz.platform.compass.ui.view.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemLijichiHistoryRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, image, compass view and name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLijichiHistoryRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wz.platform.common.view.CompassView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each located view's tag is cleared, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.wz.platform.compass.ui.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit and drops any pending record or activity
                // bits, which is harmless since the 0x7 mask in executeBindings covers all three.
                mDirtyFlags = 0x4L;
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
        // Routes the generic variable id to the matching typed setter; a value of the wrong type
        // fails the cast with ClassCastException.
        if (BindingIds.historyRecord == variableId) {
            setHistoryRecord((oms.mmc.luck_lijichi.lijichi.model.bean.HistoryRecord) variable);
        }
        else if (BindingIds.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryRecord(@Nullable oms.mmc.luck_lijichi.lijichi.model.bean.HistoryRecord HistoryRecord) {
        this.historyRecord = HistoryRecord;
        synchronized(this) {
            // Example: calling setHistoryRecord and then setActivity before a pass leaves
            // mDirtyFlags at 0x3, and one executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that historyRecord changed, separately
        // from rebinding the views.
        notifyPropertyChanged(BindingIds.historyRecord);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.activity);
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
            // Copies and clears the flags under the lock, so a setter called while the rest of
            // this method runs sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyRecordPicUrl = null;
        java.lang.String historyRecordHouseName = null;
        oms.mmc.luck_lijichi.lijichi.model.bean.HistoryRecord historyRecord = this.historyRecord;
        android.app.Activity activity = this.activity;

        // Mask 0x7 covers the record, activity and full-invalidation bits, so a change to any one
        // of them recomputes both strings.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null record leaves both strings null, so the image loader gets a null address
                // and the text view is set to null.
                if (historyRecord != null) {
                    // read historyRecord.picUrl
                    historyRecordPicUrl = historyRecord.getPicUrl();
                    // read historyRecord.houseName
                    historyRecordHouseName = historyRecord.getHouseName();
                }
        }
        // Uses the same mask as above, so both views are rewritten whenever a pass runs, even if
        // only the activity changed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.wz.platform.compass.ui.view.RoundImageView recordImage = this.mboundView1;
            // The activity travels with the address, so a record set before the activity gets its
            // picture loaded again once setActivity triggers another pass.
            BindingAdapters.bindAvatar(recordImage, activity, historyRecordPicUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, historyRecordHouseName);
        }
    }
}
