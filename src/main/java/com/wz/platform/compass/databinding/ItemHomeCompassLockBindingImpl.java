/*
 * Binds the item_home_compass_lock views from a CompassBean and an Activity. The setters set bit
 * 0x1 or 0x2 in mDirtyFlags and request a rebind. executeBindings takes the bits under the lock
 * and updates the lock icon's visibility and the thumbnail image. The lock icon depends only on
 * the bean, through the negated isFreePuTongLuoPan value, while the thumbnail uses the bean's
 * thumbnail and the activity. The bean is registered under BindingIds.homeCompassBean.
 */
package com.wz.platform.compass.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.BindingAdapters;
import app.core.BindingIds;

public class ItemHomeCompassLockBindingImpl extends ItemHomeCompassLockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds both images only through their layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ItemHomeCompassLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two tagged images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeCompassLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the lock image, slot 1 the thumbnail and slot 0 the root. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.ivLock.setTag(null);
        this.ivThumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is in both masks in executeBindings, so a full invalidate refreshes
                // visibility and image.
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
        // Only the homeCompassBean and activity ids are accepted; any other id returns false.
        if (BindingIds.homeCompassBean == variableId) {
            setCompassBean((com.wz.platform.compass.bean.CompassBean) variable);
        }
        else if (BindingIds.activity == variableId) {
            setActivity((Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompassBean(@Nullable com.wz.platform.compass.bean.CompassBean CompassBean) {
        this.mCompassBean = CompassBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is reported under homeCompassBean, the same id setVariable checks.
        notifyPropertyChanged(BindingIds.homeCompassBean);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps a later setter's bit for the next
            // rebind.
            mDirtyFlags = 0;
        }
        com.wz.platform.compass.bean.CompassBean compassBean = mCompassBean;
        boolean compassBeanFreePuTongLuoPan = false;
        java.lang.String compassBeanThumbnail = null;
        boolean notFreePuTongLuoPan = false;
        Activity activity = mActivity;

        // Mask 0x7 covers every flag. After only setActivity the dirty value is 0x2, so this block
        // reads the thumbnail but skips the inner 0x5 block.
        if ((dirtyFlags & 0x7L) != 0) {

                // Mask 0x5 is the bean plus invalidate. A null bean leaves the free flag false, so
                // notFreePuTongLuoPan is true; a bean whose isFreePuTongLuoPan is true gives
                // false.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (compassBean != null) {
                        // read compassBean.freePuTongLuoPan
                        compassBeanFreePuTongLuoPan = compassBean.isFreePuTongLuoPan();
                    }
                    // read !compassBean.freePuTongLuoPan
                    notFreePuTongLuoPan = !compassBeanFreePuTongLuoPan;
                }

                if (compassBean != null) {
                    // read compassBean.thumbnail
                    compassBeanThumbnail = compassBean.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only for a bean change or an invalidate, so a change to the activity alone
            // never reaches this call.
            BindingAdapters.bindVisible(this.ivLock, notFreePuTongLuoPan);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The last argument is always 0 here, while the lock-and-unlock item passes its lock
            // mode in that position.
            BindingAdapters.bindImage(this.ivThumbnail, activity, compassBeanThumbnail, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): compassBean
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
