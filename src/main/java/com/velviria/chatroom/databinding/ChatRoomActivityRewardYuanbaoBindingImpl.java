/*
 * Fills the reward screen's view fields from one pass over the inflated tree, then tracks which
 * inputs changed in a bitmask. The setters and the LiveData change callback OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes the mask, clears it under the lock, and
 * pushes the adapter and the list into vRewardNoteRc only where the relevant bits are set. The
 * view model's list LiveData is re-registered as local field 0 on each pass that reads it, so
 * later list updates come back through onFieldChange.
 */
package com.velviria.chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.chatroom.R;

import app.core.BindingVariables;
import app.core.RecyclerViewBindingAdapters;

public class ChatRoomActivityRewardYuanbaoBindingImpl extends ChatRoomActivityRewardYuanbaoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view IDs to slots in the bindings array. Slots 0 and 1 are not listed, yet the
   * constructor reads bindings[0] as the root and bindings[1] as the note list.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.QuestionDetailIvTopBg, 2);
    sViewsWithIds.put(R.id.vTopBarView, 3);
    sViewsWithIds.put(R.id.vRewardTeaInfoBg, 4);
    sViewsWithIds.put(R.id.vRewardThankText, 5);
    sViewsWithIds.put(R.id.vRewardTeaName, 6);
    sViewsWithIds.put(R.id.vRewardTeaAvatar, 7);
    sViewsWithIds.put(R.id.vRewardNumTitle, 8);
    sViewsWithIds.put(R.id.vRewardThank, 9);
    sViewsWithIds.put(R.id.vRewardInputEt, 10);
    sViewsWithIds.put(R.id.vRewardTeaBtn, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ChatRoomActivityRewardYuanbaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array length, covering slots 0 through 11 as used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ChatRoomActivityRewardYuanbaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observable local field. Each array slot goes to the matching parameter,
    // for example bindings[1] becomes vRewardNoteRc and bindings[3] the top bar.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (oms.mmc.fastlist.view.TopBarView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.vRewardNoteRc.setTag(null);
    setRootTag(root);
    // This overwrites the all-ones starting mask with 0x8, and the first executeBindings applies
    // everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing. 0x8 falls inside both the 0xb and 0xc masks, so a full pass
        // re-reads the list and rebinds the adapter.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True for any set bit, including the all-ones value a fresh instance starts with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for IDs this layout does not declare, so callers can tell whether the variable
    // was accepted.
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((com.velviria.chatroom.code.viewModel.RewardYuanBaoViewModel) variable);
    }
    else if (BindingVariables.adapter == variableId) {
      setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.velviria.chatroom.code.viewModel.RewardYuanBaoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 is inside the 0xb mask but not 0xc, so a new view model re-reads and re-registers the
      // list but does not rebind the adapter.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x4 is inside 0xc only, so changing the adapter leaves the list LiveData registration
      // alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, the list LiveData registered in executeBindings; any other field
    // ID returns false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelList, int fieldId) {
    // Any other fieldId returns false and leaves the mask unchanged.
    if (fieldId == BindingVariables._all) {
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
      // Copying and clearing under the lock means a change that arrives during the rest of this
      // method sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.chatroom.code.viewModel.RewardYuanBaoViewModel viewModel = mViewModel;
    oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
    java.util.List<java.lang.Object> viewModelListGetValue = null;
    androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> viewModelList = null;

    // 0xb is list, view model and invalidateAll together.
    if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getListLiveData();
                }
                // Runs even when viewModelList is null, which drops any earlier registration, so
                // an old view model's list stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelList);


                if (viewModelList != null) {
                    // read viewModel.list.getValue()
                    viewModelListGetValue = viewModelList.getValue();
                }
    }
    // 0xc is adapter plus invalidateAll.
    if ((dirtyFlags & 0xcL) != 0) {

        // This adapter step runs before the items step below, so when both bits are set the
        // adapter is in place before the list is handed over.
        RecyclerViewBindingAdapters.bindAdapter(this.vRewardNoteRc, adapter);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // viewModelListGetValue is null when the view model, its LiveData or the LiveData's value
        // is null.
        RecyclerViewBindingAdapters.bindItems(this.vRewardNoteRc, viewModelListGetValue, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.list
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): adapter
      flag 3 (0x8L): invalidateAll
  flag mapping end*/
}
