package com.velviria.bountycommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velviria.bountycommunity.R;

/**
 * Holds the two included person blocks; nothing is bound here, the included bindings run with it.
 */
public class ViewBountyPublishHepanInfoLayoutBindingImpl extends ViewBountyPublishHepanInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"view_bounty_publish_hepan_user_info_layout", "view_bounty_publish_hepan_user_info_layout"},
            new int[] {1, 2},
            new int[] {R.layout.view_bounty_publish_hepan_user_info_layout, R.layout.view_bounty_publish_hepan_user_info_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewBountyPublishHepanInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBountyPublishHepanInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.velviria.bountycommunity.databinding.ViewBountyPublishHepanUserInfoLayoutBinding) bindings[1]
            , (com.velviria.bountycommunity.databinding.ViewBountyPublishHepanUserInfoLayoutBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.firstUserLayout);
        setContainedBinding(this.secondUserLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        firstUserLayout.invalidateAll();
        secondUserLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return firstUserLayout.hasPendingBindings() || secondUserLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstUserLayout.setLifecycleOwner(lifecycleOwner);
        secondUserLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstUserLayout);
        executeBindingsOn(secondUserLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstUserLayout
        flag 1 (0x2L): secondUserLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
