/*
 * Fills the service-intro views from one pass over the inflated tree, then tracks six inputs as
 * bits of mDirtyFlags. Setters and the two LiveData callbacks set bits and request a rebind.
 * executeBindings clears the mask under the lock and re-reads only the LiveData whose bits are
 * set: the view model's getServiceDescription result as local field 0 and its list as local field
 * 1. It then applies the adapter, the decoration, the items and the text, each gated by its own
 * mask.
 */
package com.velviria.chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.chatroom.R;

import app.core.BindingVariables;
import app.core.RecyclerViewBindingAdapters;

public class ChatRoomActivitySerIntroBindingImpl extends ChatRoomActivitySerIntroBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slots 0, 1 and 2 are not listed, yet the constructor reads them as the root, the recycler and
   * vSerIntroIntro, the three views whose tags it later clears.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.vTopBarView, 3);
    sViewsWithIds.put(R.id.vSerIntroFlowTitle, 4);
    sViewsWithIds.put(R.id.vSerIntroTitle, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ChatRoomActivitySerIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array length, covering slots 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ChatRoomActivitySerIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 declares two observable local fields. For example, bindings[2] becomes vSerIntroIntro
    // and bindings[5] vSerIntroTitle.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (oms.mmc.fastlist.view.TopBarView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.vSerIntroIntro.setTag(null);
    setRootTag(root);
    // This replaces the all-ones starting value with 0x20.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is inside every mask used in executeBindings (0x27, 0x25, 0x26, 0x28, 0x30), so the
        // next pass applies all bindings.
        mDirtyFlags = 0x20L;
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
    // The three IDs are compared one by one; any other ID leaves the binding unchanged and returns
    // false.
    boolean variableSet = true;
    if (BindingVariables.itemDecoration == variableId) {
      setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
    }
    else if (BindingVariables.adapter == variableId) {
      setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
    }
    else if (BindingVariables.viewModel == variableId) {
      setViewModel((com.velviria.chatroom.code.viewModel.SerIntroViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
    this.mItemDecoration = ItemDecoration;
    synchronized(this) {
      // 0x10 appears only in the 0x30 mask, so a new decoration is re-applied without re-reading
      // either LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.itemDecoration);
    super.requestRebind();
  }
  public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x8 appears only in the 0x28 mask, so only bindAdapter re-runs.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.adapter);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.velviria.chatroom.code.viewModel.SerIntroViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls inside both 0x25 and 0x26, so a new view model re-reads and re-registers both
      // LiveData, while the adapter and decoration stay untouched.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The indices match the updateLiveDataRegistration calls in executeBindings: 0 for the
    // description text and 1 for the list.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          // 0x1 falls inside 0x25 only, so a text change re-reads the text and leaves the list
          // binding alone.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelList, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          // 0x2 falls inside 0x26 only, so a list change re-binds the items without touching the
          // text.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets changes that arrive mid-pass set new bits for another pass.
      mDirtyFlags = 0;
    }
    com.velviria.chatroom.code.viewModel.SerIntroViewModel viewModel = mViewModel;
    java.lang.String viewModelTitleGetValue = null;
    oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
    java.util.List<java.lang.Object> viewModelListGetValue = null;
    androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
    androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> viewModelList = null;

    // 0x27 is the union of both LiveData bits, the view model bit and invalidateAll, which is
    // every case needing a LiveData read.
    if ((dirtyFlags & 0x27L) != 0) {

        if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getServiceDescription();
                }
                // Called even with null, which drops an earlier registration when the view model
                // is cleared.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getListLiveData();
                }
                // Slot 1 is registered separately from slot 0, so each LiveData reports through
                // its own onFieldChange branch.
                updateLiveDataRegistration(1, viewModelList);


                if (viewModelList != null) {
                    // read viewModel.list.getValue()
                    viewModelListGetValue = viewModelList.getValue();
                }
        }
    }
    // 0x28 is adapter plus invalidateAll.
    if ((dirtyFlags & 0x28L) != 0) {

        RecyclerViewBindingAdapters.bindAdapter(this.recyclerView, adapter);
    }
    // 0x30 is item decoration plus invalidateAll.
    if ((dirtyFlags & 0x30L) != 0) {

        RecyclerViewBindingAdapters.bindItemDecoration(this.recyclerView, itemDecoration);
    }
    if ((dirtyFlags & 0x26L) != 0) {

        // Null is passed when the view model, its list LiveData or that LiveData's value is
        // absent.
        RecyclerViewBindingAdapters.bindItems(this.recyclerView, viewModelListGetValue, null, null);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        // viewModelTitleGetValue is null unless the view model and its description LiveData both
        // exist and hold a value.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vSerIntroIntro, viewModelTitleGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel.list
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): adapter
      flag 4 (0x10L): itemDecoration
      flag 5 (0x20L): invalidateAll
  flag mapping end*/
}
