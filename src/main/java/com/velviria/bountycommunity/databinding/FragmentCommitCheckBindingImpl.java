/*
 * Concrete binding for fragment_commit_check that copies five strings from the view model's
 * certified LiveData into the value text views. mapBindings gathers the views into a 14-slot
 * array. The eight views listed in sViewsWithIds fill slots 6 to 13, and the root plus the five
 * value views fill slots 0 to 5. Replacing the view model, or a change in its certified LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears the bits
 * under the lock, registers an observer on the current LiveData and writes the text.
 */
package com.velviria.bountycommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.bountycommunity.R;

import app.core.BR;

public class FragmentCommitCheckBindingImpl extends FragmentCommitCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTopBarView, 6);
        sViewsWithIds.put(R.id.vCheckInfoTitle, 7);
        sViewsWithIds.put(R.id.vCheckInfoNameLab, 8);
        sViewsWithIds.put(R.id.vCheckInfoNumberLab, 9);
        sViewsWithIds.put(R.id.vCheckInfoJobLab, 10);
        sViewsWithIds.put(R.id.vCheckInfoSpecialtyLab, 11);
        sViewsWithIds.put(R.id.vCheckInfoExperienceLab, 12);
        sViewsWithIds.put(R.id.vCheckInfoContactTeacherBtn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 14 is the array size, one slot for each index from 0 to 13.
     */
    public FragmentCommitCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCommitCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field means only one observable is tracked: the certified LiveData, as local
        // field 0. Arguments follow the superclass order, so bindings[13], mapped from
        // vCheckInfoContactTeacherBtn, becomes contactTeacherBtn, and bindings[1] becomes
        // nameValue.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (oms.mmc.fastlist.view.TopBarView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping is done, the tags on the root and the five bound value views are cleared.
        this.mboundView0.setTag(null);
        this.experienceValue.setTag(null);
        this.jobValue.setTag(null);
        this.nameValue.setTag(null);
        this.mobileWechatValue.setTag(null);
        this.expertiseValue.setTag(null);
        // Links this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills all five value views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of flag 2 (0x4) replaces any pending bits. Because any nonzero
                // value passes the 0x7 mask in executeBindings, all views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id except BR.viewModel, which tells the caller the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.velviria.bountycommunity.yuanbao.viewmodel.CommitCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velviria.bountycommunity.yuanbao.viewmodel.CommitCheckViewModel ViewModel) {
        // The field is assigned before flag 1 (0x2) is set and the rebind is requested, so the
        // next executeBindings reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the certified LiveData registered in executeBindings. Every other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCertified((androidx.lifecycle.MutableLiveData<com.velviria.bountycommunity.bean.CertifiedBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCertified(androidx.lifecycle.MutableLiveData<com.velviria.bountycommunity.bean.CertifiedBean> ViewModelCertified, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 (0x1); returning true tells the caller
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.bountycommunity.bean.CertifiedBean viewModelCertifiedGetValue = null;
        java.lang.String viewModelCertifiedJob_experience = null;
        androidx.lifecycle.LiveData<com.velviria.bountycommunity.bean.CertifiedBean> viewModelCertified = null;
        com.velviria.bountycommunity.yuanbao.viewmodel.CommitCheckViewModel viewModel = this.viewModel;
        java.lang.String viewModelCertifiedJob = null;
        java.lang.String viewModelCertifiedMobile_wechat = null;
        java.lang.String viewModelCertifiedJob_expertise = null;
        java.lang.String viewModelCertifiedName = null;

        // All three flags share one branch, so any change re-reads the whole chain from model to
        // strings.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.certified
                    viewModelCertified = viewModel.getCertified();
                }
                // Runs even when viewModelCertified is null, so an observer left over from an
                // earlier model is dropped rather than kept.
                updateLiveDataRegistration(0, viewModelCertified);


                if (viewModelCertified != null) {
                    // read viewModel.certified.getValue()
                    viewModelCertifiedGetValue = viewModelCertified.getValue();
                }


                // If the model, the LiveData or its current value is null, all five strings stay
                // null, and the views below are given null text.
                if (viewModelCertifiedGetValue != null) {
                    // read viewModel.certified.getValue().job_experience
                    viewModelCertifiedJob_experience = viewModelCertifiedGetValue.getJob_experience();
                    // read viewModel.certified.getValue().mobile_wechat
                    viewModelCertifiedMobile_wechat = viewModelCertifiedGetValue.getMobile_wechat();
                    // read viewModel.certified.getValue().job_expertise
                    viewModelCertifiedJob_expertise = viewModelCertifiedGetValue.getJob_expertise();
                    // read viewModel.certified.getValue().job
                    viewModelCertifiedJob = viewModelCertifiedGetValue.getJob();
                    // read viewModel.certified.getValue().name
                    viewModelCertifiedName = viewModelCertifiedGetValue.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each view gets one field of the certified bean: experience, job, name, mobile_wechat
            // and expertise, in that order of calls.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.experienceValue, viewModelCertifiedJob_experience);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobValue, viewModelCertifiedJob);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameValue, viewModelCertifiedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileWechatValue, viewModelCertifiedMobile_wechat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertiseValue, viewModelCertifiedJob_expertise);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.certified
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
