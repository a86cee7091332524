package com.velviria.bountycommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velviria.bountycommunity.R;

import app.core.BR;

/**
 * Binds the publish page: the category list gets the page's adapter and decoration, and the
 * asker block gets the view model; the two included blocks run with this binding.
 */
public class ActivityBountyPublishBindingImpl extends ActivityBountyPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"view_bounty_publish_hepan_info_layout", "view_bounty_publish_user_info_layout"},
            new int[] {14, 19},
            new int[] {R.layout.view_bounty_publish_hepan_info_layout, R.layout.view_bounty_publish_user_info_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBountyPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBountyPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.velviria.bountycommunity.databinding.ViewBountyPublishHepanInfoLayoutBinding) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.velviria.bountycommunity.databinding.ViewBountyPublishUserInfoLayoutBinding) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (oms.mmc.fastlist.view.TopBarView) bindings[21]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentEditText.setTag(null);
        this.imageView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        this.seventhTextView.setTag(null);
        this.eighthTextView.setTag(null);
        this.ninthTextView.setTag(null);
        this.tenthTextView.setTag(null);
        this.firstRecyclerView.setTag(null);
        this.firstGroup.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.secondGroup.setTag(null);
        this.thirdRecyclerView.setTag(null);
        this.scrollView.setTag(null);
        this.topBarView.setTag(null);
        setContainedBinding(this.hepanInfoLayout);
        setContainedBinding(this.userInfoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        hepanInfoLayout.invalidateAll();
        userInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return hepanInfoLayout.hasPendingBindings() || userInfoLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.velviria.bountycommunity.question.viewmodel.BountyPublishViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setDecor((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velviria.bountycommunity.question.viewmodel.BountyPublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public void setDecor(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decor) {
        this.mDecor = Decor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hepanInfoLayout.setLifecycleOwner(lifecycleOwner);
        userInfoLayout.setLifecycleOwner(lifecycleOwner);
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
        com.velviria.bountycommunity.question.viewmodel.BountyPublishViewModel viewModel = mViewModel;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decor = mDecor;
        if ((dirtyFlags & 0xaL) != 0) {
            this.firstRecyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (decor != null && this.firstRecyclerView.getItemDecorationCount() == 0) {
                this.firstRecyclerView.addItemDecoration(decor);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.userInfoLayout.setViewModel(viewModel);
        }
        executeBindingsOn(hepanInfoLayout);
        executeBindingsOn(userInfoLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): decor
        flag 3 (0x8L): null
    flag mapping end*/
}
