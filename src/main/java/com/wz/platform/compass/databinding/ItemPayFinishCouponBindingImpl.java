/*
 * Implements the coupon item binding with a dirty-bit scheme. The constructor maps the inflated
 * hierarchy into an indexed array, hands the views to the parent and schedules a first full bind.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and updates only the views whose inputs changed:
 * 0x1 data, 0x2 activity, 0x4 text, 0x8 full refresh.
 */
package com.wz.platform.compass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;

import app.core.BR;

public class ItemPayFinishCouponBindingImpl extends ItemPayFinishCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions, so they get the slots after the
        // expression-bound views (1 to 3), here 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSettlementCouponGetBg, 4);
        sViewsWithIds.put(R.id.ivSettlementCouponGetBtn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPayFinishCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: root at 0, expression views at 1 to 3, id-only
        // views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPayFinishCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing is observed and onFieldChange has nothing to
        // react to; the array slots map bgImage 4, buttonText 5, couponImage 1, titleText 2,
        // subtitleText 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the marker tags used to find these views while mapping, leaving view tags free
        // for other uses.
        this.couponImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this, nothing would appear until a setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough because each update mask (0xb, 0x9, 0xc) includes it,
                // so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a new instance reports pending bindings until the
            // first execute.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, leaving the caller to handle it.
        if (BR.data == variableId) {
            setAdContent((oms.mmc.repository.dto.model.AdContentModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdContent(@Nullable oms.mmc.repository.dto.model.AdContentModel AdContent) {
        this.adContent = AdContent;
        synchronized(this) {
            // Read and cleared in executeBindings; the lock keeps a setter on another thread from
            // losing a bit.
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
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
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
        java.lang.String dataImg = null;
        oms.mmc.repository.dto.model.AdContentModel adContent = this.adContent;
        java.lang.String dataTitle = null;
        android.app.Activity activity = this.activity;
        java.lang.String text = this.text;

        // 0xb is data, activity or refresh, because the image call needs both the URL and the
        // activity; for example setActivity alone gives 0x2, and 0x2 & 0xb is nonzero, so the
        // image rebinds while 0x2 & 0x9 is zero and the title is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                // A null adContent leaves dataImg null, and that null is still passed on to the
                // image call.
                if (adContent != null) {
                    // read data.img
                    dataImg = adContent.getImg();
                }
            // The title depends only on data (0x1) or a full refresh (0x8).
            if ((dirtyFlags & 0x9L) != 0) {

                    if (adContent != null) {
                        // read data.title
                        dataTitle = adContent.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            app.core.BindingAdapters.bindImage(this.couponImage, activity, dataImg, 0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
        // 0xc is text or refresh, so the subtitle is touched only when setText was called or
        // everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): activity
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
