/*
 * Implements the content-item binding by locating the root and the two text views by id and
 * keeping a dirty-flag word. It also answers the framework's setVariable calls. Construction maps
 * the views into a three-slot array, hands the two text views to the parent class, tags the root
 * and marks everything for rebinding. executeBindings later only clears the flags and writes
 * nothing to any view.
 */
package com.wz.platform.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;

import app.core.BindingIds;

public class ItemJinnangContentBindingImpl extends ItemJinnangContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes subTitleView and slot 2 subContentView, matching the array indexes read
        // in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.vJinNangSubTitle, 1);
        sViewsWithIds.put(R.id.vJinNangSubContent, 2);
    }
    /**
     * Starts nonzero so the binding counts as pending, and invalidateAll in the constructor then
     * replaces it with its own bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemJinnangContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemJinnangContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed on is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag; any nonzero value makes
                // hasPendingBindings report true until executeBindings resets it.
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
        // Only the listBean id is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (BindingIds.listBean == variableId) {
            setListBean((com.wz.platform.compass.modules.shijing.bean.JinNangDetailBean.DataBean.InfoBean.DecBean.JinNangBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListBean(@Nullable com.wz.platform.compass.modules.shijing.bean.JinNangDetailBean.DataBean.InfoBean.DecBean.JinNangBean.ListBean ListBean) {
        this.listBean = ListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
}
