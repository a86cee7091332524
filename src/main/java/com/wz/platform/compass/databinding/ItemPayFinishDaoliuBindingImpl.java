/*
 * Implements the daoliu item binding. The constructor maps the inflated views into an indexed
 * array and schedules a full bind; setDaoLiu and setActivity each store a value, set a dirty bit
 * and request a rebind. executeBindings swaps the bits out under the lock and uses masks to update
 * the button and name text only on data changes, and the image on data or activity changes. Bits:
 * 0x1 data, 0x2 activity, 0x4 full refresh.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;

import app.core.BR;

public class ItemPayFinishDaoliuBindingImpl extends ItemPayFinishDaoliuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the background has an id without a binding expression, so it takes slot 4, after
        // the expression views at 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSettlementCouponGetBg, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPayFinishDaoliuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, image 1, nameText 2, buttonText 3, bgImage 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPayFinishDaoliuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Unlike the coupon item, buttonText here has an expression, so its marker tag is cleared
        // as well.
        this.buttonText.setTag(null);
        this.image.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x5 and 0x7, so this refreshes every bound view.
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
        // Unknown ids return false so the caller knows the variable was not taken.
        if (BR.data == variableId) {
            setDaoLiu((com.wz.platform.compass.settlement.bean.PayFinishDaoLiu) variable);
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
    public void setDaoLiu(@Nullable com.wz.platform.compass.settlement.bean.PayFinishDaoLiu DaoLiu) {
        this.daoLiu = DaoLiu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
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
        java.lang.String dataGetBtnText = null;
        com.wz.platform.compass.settlement.bean.PayFinishDaoLiu daoLiu = this.daoLiu;
        java.lang.String dataName = null;
        android.app.Activity activity = this.activity;
        java.lang.String dataImg = null;

        // 0x7 covers data, activity and refresh, the union of every input this binding uses.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means data or refresh; an activity-only change (0x2) skips the text reads.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (daoLiu != null) {
                        // read data.name
                        dataName = daoLiu.getName();
                        // read data.getBtnText
                        dataGetBtnText = daoLiu.getGetBtnText();
                    }
            }


                // The image URL is read on any change in 0x7 because bindImage also needs the
                // activity; a null daoLiu yields a null URL.
                if (daoLiu != null) {
                    // read data.img
                    dataImg = daoLiu.getImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Both texts are set together since both come from the same data object.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, dataGetBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.core.BindingAdapters.bindImage(this.image, activity, dataImg, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
