/*
 * Keeps the pay-finish screen's views in step with a PayFinishViewModel, three adapters and an
 * item decoration. Setters and LiveData change callbacks only OR bits into mDirtyFlags under the
 * object lock, and the setters then request a rebind. executeBindings later takes and clears those
 * bits in one step and re-reads only the LiveData whose own bit, or the view model bit, is set. It
 * re-registers observation slots 0 to 4 and pushes values into the recyclers, icons and text.
 * Clicks on the close image and the bottom button come back through onItemClick, which dispatches
 * by sub-flag to the current view model.
 */
package com.wz.platform.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;
import com.wz.platform.compass.settlement.viewmodel.PayFinishViewModel;

import java.util.List;

import app.core.BindingIds;
import app.core.PositionClickListener;
import app.core.RecyclerViewBindingAdapters;
import app.core.BindingAdapters;

import oms.mmc.fast.multitype.ItemDecoration;
import oms.mmc.fast.multitype.RAdapter;

public class ActivityPayFinishBindingImpl extends ActivityPayFinishBinding implements PositionClickListener.OnPositionClickListener {

  /**
   * No included layouts, so null is handed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array; the views in slots 9 to 12 are found through
   * these ids.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final NestedScrollView rootScrollView;

  /* dirty flag mapping
      flag 0 (0x1L): viewModel.couponList
      flag 1 (0x2L): viewModel.moreServicesList
      flag 2 (0x4L): viewModel.recommendFunctions
      flag 3 (0x8L): viewModel.moreVisible
      flag 4 (0x10L): viewModel.moreTitle
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): couponAdapter
      flag 7 (0x80L): itemDecoration
      flag 8 (0x100L): footerAdapter
      flag 9 (0x200L): bottomAdapter
      flag 10 (0x400L): full rebind
  */
  private long mDirtyFlags = -1L;

  /**
   * Listener for bottomButton; it reports sub-flag 2 to onItemClick.
   */
  @Nullable
  private final View.OnClickListener mCallback8;

  /**
   * Listener for closeImage; it reports sub-flag 1 to onItemClick.
   */
  @Nullable
  private final View.OnClickListener mCallback7;

  static {
    sIncludes = null;
        // The constructor maps 13 slots in total, and only these four need an id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSettlemenTopBg, 9);
        sViewsWithIds.put(R.id.tvSettlementPaySuccess, 10);
        sViewsWithIds.put(R.id.tvSettlementCouponBg, 11);
        sViewsWithIds.put(R.id.bSettlementCouponBottom, 12);
  }

  public ActivityPayFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-entry array, which the private constructor
        // then casts entry by entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityPayFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observation slots and matches cases 0 to 4 in onFieldChange.
        // Slot 0 of the array is the root scroll view, which is kept here rather than passed up.
        super(bindingComponent, root, 5
            , (Barrier) bindings[12]
            , (View) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[2]
            );
        // Only the views in slots 0 to 8 have their tags cleared; the four views found by id keep
        // theirs.
        this.closeImage.setTag(null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.topRecycler.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.paySuccessText.setTag(null);
        this.footerRecycler.setTag(null);
        this.bottomRecycler.setTag(null);
        this.bottomButton.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new PositionClickListener(this, 2);
        // Sub-flag 1 goes to finishActivity and 2 goes to handleClose in onItemClick.
        mCallback7 = new PositionClickListener(this, 1);
        // After this call only the full-rebind bit is set, so the first pass runs every branch of
        // executeBindings, including the one-time click wiring.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x400 is part of every mask in executeBindings and any
        // other bits would add nothing.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Already nonzero before the first pass, since the field starts at -1 and the constructor
        // sets 0x400.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare, so the caller can tell the value was
    // ignored. A value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      setViewModel((PayFinishViewModel) variable);
    }
    else if (BindingIds.couponAdapter == variableId) {
      setCouponAdapter((RAdapter) variable);
    }
    else if (BindingIds.itemDecoration == variableId) {
      setItemDecoration((ItemDecoration) variable);
    }
    else if (BindingIds.footerAdapter == variableId) {
      setFooterAdapter((RAdapter) variable);
    }
    else if (BindingIds.bottomAdapter == variableId) {
      setBottomAdapter((RAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable PayFinishViewModel ViewModel) {
    // Each setter follows the same order: store the field, OR its bit under the lock, notify
    // property observers, then request a rebind. Bit 0x20 makes executeBindings re-read all five
    // LiveData from the new view model.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  public void setCouponAdapter(@Nullable RAdapter CouponAdapter) {
    this.couponAdapter = CouponAdapter;
    synchronized(this) {
        // 0x40 triggers only the topRecycler adapter branch.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingIds.couponAdapter);
    super.requestRebind();
  }

  public void setItemDecoration(@Nullable ItemDecoration ItemDecoration) {
    this.itemDecoration = ItemDecoration;
    synchronized(this) {
        // 0x80 reapplies the decoration to topRecycler and bottomRecycler; footerRecycler never
        // receives it.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BindingIds.itemDecoration);
    super.requestRebind();
  }

  public void setFooterAdapter(@Nullable RAdapter FooterAdapter) {
    this.footerAdapter = FooterAdapter;
    synchronized(this) {
        // 0x100 is part of the 0x500 mask, which sets footerRecycler's adapter.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BindingIds.footerAdapter);
    super.requestRebind();
  }

  public void setBottomAdapter(@Nullable RAdapter BottomAdapter) {
    this.bottomAdapter = BottomAdapter;
    synchronized(this) {
        // 0x200 is part of the 0x600 mask, which sets bottomRecycler's adapter.
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BindingIds.bottomAdapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is couponList, 1
    // moreServicesList, 2 recommendFunctions, 3 moreVisible and 4 moreTitle. Returning true asks
    // the base class to rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeTopData((MutableLiveData<List<Object>>) object, fieldId);
      case 1 :
        return onChangeFooterData((MutableLiveData<List<Object>>) object, fieldId);
      case 2 :
        return onChangeBottomData((MutableLiveData<List<Object>>) object, fieldId);
      case 3 :
        return onChangeBooleanData((MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeTextData((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopData(MutableLiveData<List<Object>> TopData
      , int fieldId) {
    // Only a change reported with the _all id marks the bit. Any other field id returns false, so
    // no rebind follows.
    if (fieldId != BindingIds._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeFooterData(MutableLiveData<List<Object>> FooterData
      , int fieldId) {
    // Same rule as slot 0; this sets bit 0x2 for moreServicesList.
    if (fieldId != BindingIds._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }
  private boolean onChangeBottomData(MutableLiveData<List<Object>> BottomData
      , int fieldId) {
    if (fieldId != BindingIds._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    return true;
  }
  private boolean onChangeBooleanData(MutableLiveData<Boolean> BooleanData
      , int fieldId) {
    if (fieldId != BindingIds._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    return true;
  }
  private boolean onChangeTextData(MutableLiveData<String> TextData
      , int fieldId) {
    if (fieldId != BindingIds._all) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step, so bits set by a change during this pass
      // stay for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<Object> multiTypeViewModelBottomListGetValue = null;
    List<Object> multiTypeViewModelFooterListGetValue = null;
    List<Object> coupon = null;
    // The variables are copied to locals once, so the whole pass works from one consistent set
    // even if a setter runs in the meantime.
    PayFinishViewModel viewModel = this.viewModel;
    RAdapter couponAdapter = this.couponAdapter;
    ItemDecoration itemDecoration = this.itemDecoration;
    RAdapter footerAdapter = this.footerAdapter;
    RAdapter bottomAdapter = this.bottomAdapter;
    boolean safeUnboxViewModelMoreVisibleGetValue = false;
    LiveData<String> viewModelMoreTitle = null;
    LiveData<List<Object>> viewModelMultiTypeViewModelBottomList = null;
    LiveData<List<Object>> viewModelMultiTypeViewModelFooterList = null;
    LiveData<List<Object>> viewModelCouponList = null;
    String viewModelMoreTitleGetValue = null;
    LiveData<Boolean> viewModelMoreVisible = null;

    // 0x43f covers the five LiveData bits, the view model bit and full rebind. When only adapter
    // or decoration bits are set, no LiveData is read.
    if ((dirtyFlags & 0x43fL) != 0) {

      // 0x421 is the couponList bit 0x1, plus the view model bit 0x20, plus full rebind 0x400. For
      // example, a new coupon list value sets only 0x1, so only this branch and the topRecycler
      // setItems call run.
      if ((dirtyFlags & 0x421L) != 0) {

            if (viewModel != null) {
              // read viewModel.getCouponList()
              viewModelCouponList = viewModel.getCouponList();
            }
        // Registers slot 0 to whatever LiveData was read, null included, in place of the previous
        // one. That is why this runs even with no view model.
        updateLiveDataRegistration(0, viewModelCouponList);

        // With no view model or an unset value, coupon stays null and null is what reaches
        // setItems.
        if (viewModelCouponList != null) {
          // read viewModel.getCouponList().getValue()
          coupon = viewModelCouponList.getValue();
        }
      }
      if ((dirtyFlags & 0x422L) != 0) {

            if (viewModel != null) {
              // read viewModel.getMoreServicesList()
              viewModelMultiTypeViewModelFooterList = viewModel.getMoreServicesList();
            }
        updateLiveDataRegistration(1, viewModelMultiTypeViewModelFooterList);

        if (viewModelMultiTypeViewModelFooterList != null) {
          // read viewModel.getMoreServicesList().getValue()
          multiTypeViewModelFooterListGetValue = viewModelMultiTypeViewModelFooterList.getValue();
        }
      }
      if ((dirtyFlags & 0x424L) != 0) {

            if (viewModel != null) {
              // read viewModel.getRecommendFunctions()
              viewModelMultiTypeViewModelBottomList = viewModel.getRecommendFunctions();
            }
        updateLiveDataRegistration(2, viewModelMultiTypeViewModelBottomList);

        if (viewModelMultiTypeViewModelBottomList != null) {
          // read viewModel.getRecommendFunctions().getValue()
          multiTypeViewModelBottomListGetValue = viewModelMultiTypeViewModelBottomList.getValue();
        }
      }
      if ((dirtyFlags & 0x428L) != 0) {

            if (viewModel != null) {
              // read viewModel.getMoreVisible()
              viewModelMoreVisible = viewModel.getMoreVisible();
            }
        updateLiveDataRegistration(3, viewModelMoreVisible);

        // safeUnbox turns a null Boolean into false, so a missing view model or unset value binds
        // both icons with false.
        safeUnboxViewModelMoreVisibleGetValue = ViewDataBinding.safeUnbox(viewModelMoreVisible != null ? viewModelMoreVisible.getValue() : null);
      }
      if ((dirtyFlags & 0x430L) != 0) {

            if (viewModel != null) {
              // read viewModel.getMoreTitle()
              viewModelMoreTitle = viewModel.getMoreTitle();
            }
        updateLiveDataRegistration(4, viewModelMoreTitle);

        if (viewModelMoreTitle != null) {
          // read viewModel.getMoreTitle().getValue()
          viewModelMoreTitleGetValue = viewModelMoreTitle.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x400L) != 0) {
      // The listeners are final fields, so they are attached only on the full-rebind pass.
      BindingAdapters.bindDebouncedClick(this.closeImage, this.mCallback7);
      BindingAdapters.bindDebouncedClick(this.bottomButton, this.mCallback8);
    }
    // 0x440 is the couponAdapter bit or full rebind.
    if ((dirtyFlags & 0x440L) != 0) {
      // Each adapter branch comes before its matching items branch, so on a full rebind the
      // adapter is set before the list is pushed.
      RecyclerViewBindingAdapters.setAdapter(this.topRecycler, couponAdapter);
    }
    if ((dirtyFlags & 0x480L) != 0) {
      // The same decoration instance is applied to both recyclers.
      RecyclerViewBindingAdapters.setItemDecoration(this.topRecycler, itemDecoration);
      RecyclerViewBindingAdapters.setItemDecoration(this.bottomRecycler, itemDecoration);
    }
    if ((dirtyFlags & 0x421L) != 0) {
      RecyclerViewBindingAdapters.setItems(this.topRecycler, coupon, null, null);
    }
    if ((dirtyFlags & 0x428L) != 0) {
      BindingAdapters.bindVisible(this.firstIcon, safeUnboxViewModelMoreVisibleGetValue);
      BindingAdapters.bindVisible(this.secondIcon, safeUnboxViewModelMoreVisibleGetValue);
    }
    if ((dirtyFlags & 0x430L) != 0) {
      // paySuccessText shows moreTitle's value, and a null title is passed straight to the text
      // adapter.
      TextViewBindingAdapter.setText(this.paySuccessText, viewModelMoreTitleGetValue);
    }
    // 0x500 is the footerAdapter bit 0x100 plus full rebind.
    if ((dirtyFlags & 0x500L) != 0) {
      RecyclerViewBindingAdapters.setAdapter(this.footerRecycler, footerAdapter);
    }
    if ((dirtyFlags & 0x422L) != 0) {
      RecyclerViewBindingAdapters.setItems(this.footerRecycler, multiTypeViewModelFooterListGetValue, null, null);
    }
    // 0x600 is the bottomAdapter bit 0x200 plus full rebind.
    if ((dirtyFlags & 0x600L) != 0) {
      RecyclerViewBindingAdapters.setAdapter(this.bottomRecycler, bottomAdapter);
    }
    if ((dirtyFlags & 0x424L) != 0) {
      RecyclerViewBindingAdapters.setItems(this.bottomRecycler, multiTypeViewModelBottomListGetValue, null, null);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int subFlag, View callbackArg_0) {
    // Sub-flags come only from the two listeners built in the constructor, and any other value
    // does nothing.
    switch(subFlag) {
      case 1: {
        // localize variables for thread safety
        PayFinishViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the close-image click is dropped.
        if (viewModelJavaLangObjectNull) {
          viewModel.finishActivity();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        PayFinishViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Bottom-button path, with the same null rule as case 1.
        if (viewModelJavaLangObjectNull) {
          viewModel.handleClose();
        }
        break;
      }
    }
  }
}
