/*
 * Implements the analysis binding by collecting the layout's views into an array and keeping the
 * title and result text views in step with two LiveData strings on the view model. A dirty mask
 * records what changed: 0x1 the title LiveData, 0x2 the result LiveData, 0x4 the view model, 0x8 a
 * full invalidation. setViewModel and LiveData callbacks set bits and request a rebind.
 * executeBindings then takes and clears the mask under the lock, re-registers observers for the
 * affected sources, and writes each text only when its bits call for it.
 */
package com.wz.platform.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wz.platform.compass.R;

public class HouseActivityZhaizhuAnalysisBindingImpl extends HouseActivityZhaizhuAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * It starts at -1, with all bits set, so the object counts as dirty until the constructor's
     * invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Only slots 3 to 7 are found by id; slots 0 to 2 (root, title, result) are not listed,
        // and the constructor clears their tags after mapping, which shows they are located by
        // tag.
        sIncludes = null;
        SparseIntArray viewIdValues = new SparseIntArray();
        viewIdValues.put(R.id.vWebLayout, 3);
        viewIdValues.put(R.id.vAnalysisL, 4);
        viewIdValues.put(R.id.vAnalysisCamera, 5);
        viewIdValues.put(R.id.vAnalysisBtn, 6);
        viewIdValues.put(R.id.vTopBarView, 7);
        sViewsWithIds = viewIdValues;
    }

    public HouseActivityZhaizhuAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // 8 is the size of the bindings array, which holds slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HouseActivityZhaizhuAnalysisBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // 2 matches the two LiveData slots handled in onFieldChange; the array slots map as 6
        // button, 5 camera, 2 result text, 4 layout, 1 title text, 7 top bar and 3 web layout.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[6]
                , (com.wz.platform.compass.ui.view.FullCameraView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (oms.mmc.fastlist.view.TopBarView) bindings[7]
                , (android.widget.FrameLayout) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find these views during mapping, so the views hold no binding
        // tags afterward.
        this.mboundView0.setTag(null);
        this.resultText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones mask with 0x8 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both 0xd and 0xe, so a full invalidation refreshes both texts and
            // both observers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (app.core.BindingIds.viewModel == variableId) {
            setViewModel((com.wz.platform.compass.modules.house.viewmodel.HouseAnalysisViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.wz.platform.compass.modules.house.viewmodel.HouseAnalysisViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies inside both 0xd and 0xe, so setting a new view model, or null, re-reads
            // both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.core.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the title source and
        // 1 for the result source.
        switch (localFieldId) {
            case 0:
                return onTitleDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onResultDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleData, int fieldId) {
        // Only a whole-object change (_all) marks the slot dirty; returning true lets the base
        // class schedule a rebind.
        if (fieldId == app.core.BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onResultDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResultData, int fieldId) {
        if (fieldId == app.core.BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and cleared under the lock, so changes that arrive during the pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleData = null;
        java.lang.String viewModelResultDataGetValue = null;
        com.wz.platform.compass.modules.house.viewmodel.HouseAnalysisViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResultData = null;

        // 0xf covers every bit; the nested checks below split the work per text view.
        if ((dirtyFlags & 0xfL) != 0) {



            // Example: a result-only change sets 0x2; 0x2 & 0xd is 0, so this title block is
            // skipped and only the result path below runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // With a null view model, the title source stays null and the text is set
                        // to null below.
                        viewModelTitleData = viewModel.getZuoXiangLiveData();
                    }
                // Registering null in slot 0 drops the earlier observer, so a replaced view
                // model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelTitleData);


                if (viewModelTitleData != null) {
                    viewModelTitleDataGetValue = viewModelTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // The result text comes from getChaoXiangLiveData, and slot 1 tracks that
                        // source.
                        viewModelResultData = viewModel.getChaoXiangLiveData();
                    }
                updateLiveDataRegistration(1, viewModelResultData);


                if (viewModelResultData != null) {
                    viewModelResultDataGetValue = viewModelResultData.getValue();
                }
            }
        }
        // The same masks as above are used, so a text is written only when its source, the view
        // model or a full invalidation is dirty.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, viewModelResultDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleDataGetValue);
        }
    }
}
