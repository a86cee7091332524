/*
 * Fills the item_compass_lock_and_unlock views from three variables: a CompassBean, a lock mode
 * and an Activity. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears all the bits under the lock and updates only the
 * views whose inputs changed. The title text depends only on the bean, while the icon image is
 * bound from the activity, the bean's thumbnail and the unboxed lock mode together.
 */
package com.wz.platform.compass.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;

import app.core.BindingAdapters;
import app.core.BindingIds;

public class ItemCompassLockAndUnlockBindingImpl extends ItemCompassLockAndUnlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id: the cover image goes to slot 3 and the
        // operate text to slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vCompassIconCoverIv, 3);
        sViewsWithIds.put(R.id.vCompassOperateTv, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ItemCompassLockAndUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array. Slot 0 is the root, slots 1 and 2 are the views
        // found through their layout tags, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCompassLockAndUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is the title, 3 the cover image, 1 the
        // icon and 4 the operate text. The 0 means no observable fields are watched, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find the root, title and icon now that the lookup is
        // done.
        this.rootView.setTag(null);
        this.tvTitle.setTag(null);
        this.vCompassIconIv.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind writes all views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the flag 3 bit, which every mask in executeBindings includes, so a
                // full invalidate refreshes both the title and the image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.compassBean == variableId) {
            setCompassBean((com.wz.platform.compass.bean.CompassBean) variable);
        }
        else if (BindingIds.lockMode == variableId) {
            setLockMode((Integer) variable);
        }
        else if (BindingIds.activity == variableId) {
            setActivity((Activity) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompassBean(@Nullable com.wz.platform.compass.bean.CompassBean CompassBean) {
        this.mCompassBean = CompassBean;
        synchronized(this) {
            // ORs the bit in rather than assigning it, so pending bits from other setters that
            // have not been bound yet survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.compassBean);
        super.requestRebind();
    }

    @Override
    public void setLockMode(@Nullable Integer LockMode) {
        this.mLockMode = LockMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.lockMode);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one synchronized step means a setter running after this
            // point sets a fresh bit and causes another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String compassBeanTitle = null;
        com.wz.platform.compass.bean.CompassBean compassBean = mCompassBean;
        java.lang.String compassBeanThumbnail = null;
        Integer lockMode = mLockMode;
        int lockModeUnbox = 0;
        Activity activity = mActivity;

        // Mask 0xf covers all four flags. For example, after only setLockMode the dirty value is
        // 0x2: this block runs, the 0x9 block is skipped, and only the image is rebound. safeUnbox
        // turns a null lock mode into 0.
        if ((dirtyFlags & 0xfL) != 0) {

                if (compassBean != null) {
                    // read compassBean.thumbnail
                    compassBeanThumbnail = compassBean.getThumbnail();
                }

                // read ViewDataBinding.safeUnbox(lockMode)
                lockModeUnbox = ViewDataBinding.safeUnbox(lockMode);
        }
        // Mask 0x9 is the bean plus the invalidate flag, so the title changes only when the bean
        // changes or everything is invalidated; a null bean sets null text.
        if ((dirtyFlags & 0x9L) != 0) {

            if (compassBean != null) {
                // read compassBean.title
                compassBeanTitle = compassBean.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, compassBeanTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // All three inputs go in together, so a change to any one rebinds the image with the
            // current values of all three; the thumbnail is null when the bean is null.
            BindingAdapters.bindImage(this.vCompassIconIv, activity, compassBeanThumbnail, lockModeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): compassBean
        flag 1 (0x2L): lockMode
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
