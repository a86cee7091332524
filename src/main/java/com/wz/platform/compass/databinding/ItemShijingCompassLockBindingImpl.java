/*
 * Implements the compass lock item binding. The constructor maps three views into an array and
 * schedules a full bind. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then updates the lock icon's
 * visibility from the locked flag and loads the thumbnail from the bean and activity. Bits: 0x1
 * locked, 0x2 data, 0x4 activity, 0x8 refresh.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.BR;

public class ItemShijingCompassLockBindingImpl extends ItemShijingCompassLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view in the array has a binding expression; none are looked up by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShijingCompassLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, thumbnailImage 1, lockIcon 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShijingCompassLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Note the order: slot 2 is lockIcon and slot 1 is thumbnailImage.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lockIcon.setTag(null);
        this.thumbnailImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0x9 and 0xe, so every view is refreshed.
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
        // Locked is checked first, but the order has no effect since the ids are distinct.
        if (BR.locked == variableId) {
            setLocked((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setCompassBean((com.wz.platform.compass.bean.CompassBean) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompassBean(@Nullable com.wz.platform.compass.bean.CompassBean CompassBean) {
        this.compassBean = CompassBean;
        synchronized(this) {
            // Here data is bit 0x2, not 0x1, because locked holds 0x1 in this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setLocked(@Nullable java.lang.Boolean Locked) {
        this.locked = Locked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.locked);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean locked = this.locked;
        com.wz.platform.compass.bean.CompassBean compassBean = this.compassBean;
        android.app.Activity activity = this.activity;
        java.lang.String compassBeanThumbnail = null;
        boolean LockedIsFalse = false;

        if ((dirtyFlags & 0x9L) != 0) {

                // safeUnbox turns null into false, so LockedIsFalse is true when locked is null or
                // FALSE, and false only for TRUE; for example setLocked(null) passes true to
                // bindVisible.
                LockedIsFalse = androidx.databinding.ViewDataBinding.safeUnbox(locked)==false;
        }
        // 0xe is data, activity or refresh, the inputs of the thumbnail; a locked-only change
        // (0x1) skips this.
        if ((dirtyFlags & 0xeL) != 0) {



                // A null compassBean leaves the thumbnail URL null, which is still handed to
                // bindImage.
                if (compassBean != null) {
                    // read data.thumbnail
                    compassBeanThumbnail = compassBean.getThumbnail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            app.core.BindingAdapters.bindVisible(this.lockIcon, LockedIsFalse);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            app.core.BindingAdapters.bindImage(this.thumbnailImage, activity, compassBeanThumbnail, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locked
        flag 1 (0x2L): data
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
