/*
 * Binds an already inflated root view to an immutable holder of fifteen child views. These mix
 * AppCompat widgets, plain Views, a FrameLayout, a RecyclerView, a SmartRefreshLayout, a ViewStub
 * and custom views from the app and the oms.mmc.fastlist package. bind is the only factory, so the
 * caller inflates the layout itself and passes the root in. Lookups run one by one in a fixed
 * order, and the holder is built only after all fifteen succeed, so none of its fields is null.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.view.MarqueeNoticeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fastlist.view.StatusBarHeightView;
import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

/**
 * Instances are immutable: each field is final and assigned once by the private constructor, which
 * only bind calls.
 */
public final class FragmentBountyQuestionAskBinding implements ViewBinding {
  /**
   * Typed as plain View, so getRoot returns View and bind places no requirement on the root's
   * class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBountyQuestionAskMsg;

  @NonNull
  public final AppCompatTextView tvBountyQuestionAskMsgCount;

  @NonNull
  public final AppCompatButton tvBountyQuestionAskPublish;

  @NonNull
  public final AppCompatTextView tvBountyQuestionChangeIdentity;

  /**
   * Declared as plain View, like vBountyQuestionChangeIdentityBarrier, so any view class with this
   * ID is accepted.
   */
  @NonNull
  public final View vBountyQuestionAskBottom;

  @NonNull
  public final FrameLayout vBountyQuestionAskMsgL;

  @NonNull
  public final View vBountyQuestionChangeIdentityBarrier;

  @NonNull
  public final AppCompatImageView vBountyQuestionFollowList;

  @NonNull
  public final MarqueeNoticeView vBountyQuestionPlatformRemind;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final SmartRefreshLayout vSmartRefresh;

  @NonNull
  public final StatusBarHeightView vStatusBarHeight;

  @NonNull
  public final StatusView vStatusView;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so this field keeps the stub
   * object, not the inflated content. bind must run before the stub is inflated, because
   * afterwards the stub can no longer be found under the root.
   */
  @NonNull
  public final ViewStub vTabLayoutStub;

  @NonNull
  public final TopBarView vTopBarView;

  private FragmentBountyQuestionAskBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivBountyQuestionAskMsg,
      @NonNull AppCompatTextView tvBountyQuestionAskMsgCount,
      @NonNull AppCompatButton tvBountyQuestionAskPublish,
      @NonNull AppCompatTextView tvBountyQuestionChangeIdentity,
      @NonNull View vBountyQuestionAskBottom, @NonNull FrameLayout vBountyQuestionAskMsgL,
      @NonNull View vBountyQuestionChangeIdentityBarrier,
      @NonNull AppCompatImageView vBountyQuestionFollowList,
      @NonNull MarqueeNoticeView vBountyQuestionPlatformRemind, @NonNull RecyclerView vRecyclerView,
      @NonNull SmartRefreshLayout vSmartRefresh, @NonNull StatusBarHeightView vStatusBarHeight,
      @NonNull StatusView vStatusView, @NonNull ViewStub vTabLayoutStub,
      @NonNull TopBarView vTopBarView) {
    this.rootView = rootView;
    this.ivBountyQuestionAskMsg = ivBountyQuestionAskMsg;
    this.tvBountyQuestionAskMsgCount = tvBountyQuestionAskMsgCount;
    this.tvBountyQuestionAskPublish = tvBountyQuestionAskPublish;
    this.tvBountyQuestionChangeIdentity = tvBountyQuestionChangeIdentity;
    this.vBountyQuestionAskBottom = vBountyQuestionAskBottom;
    this.vBountyQuestionAskMsgL = vBountyQuestionAskMsgL;
    this.vBountyQuestionChangeIdentityBarrier = vBountyQuestionChangeIdentityBarrier;
    this.vBountyQuestionFollowList = vBountyQuestionFollowList;
    this.vBountyQuestionPlatformRemind = vBountyQuestionPlatformRemind;
    this.vRecyclerView = vRecyclerView;
    this.vSmartRefresh = vSmartRefresh;
    this.vStatusBarHeight = vStatusBarHeight;
    this.vStatusView = vStatusView;
    this.vTabLayoutStub = vTabLayoutStub;
    this.vTopBarView = vTopBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The caller owns inflation; bind only searches the given root, which must contain all fifteen
   * IDs.
   */
  @NonNull
  public static FragmentBountyQuestionAskBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it on the first absent view and skips
    // the rest. For example, if the first nine views are found but vRecyclerView is absent, id is
    // R.id.vRecyclerView and vSmartRefresh through vTopBarView are never searched.
    missingId: {
      id = R.id.ivBountyQuestionAskMsg;
      // The generic lookup casts to the declared type, so a view with this ID of an incompatible
      // class throws ClassCastException at this assignment.
      AppCompatImageView ivBountyQuestionAskMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivBountyQuestionAskMsg == null) {
        break missingId;
      }

      id = R.id.tvBountyQuestionAskMsgCount;
      AppCompatTextView tvBountyQuestionAskMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBountyQuestionAskMsgCount == null) {
        break missingId;
      }

      id = R.id.tvBountyQuestionAskPublish;
      AppCompatButton tvBountyQuestionAskPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvBountyQuestionAskPublish == null) {
        break missingId;
      }

      id = R.id.tvBountyQuestionChangeIdentity;
      AppCompatTextView tvBountyQuestionChangeIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvBountyQuestionChangeIdentity == null) {
        break missingId;
      }

      id = R.id.vBountyQuestionAskBottom;
      View vBountyQuestionAskBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBountyQuestionAskBottom == null) {
        break missingId;
      }

      id = R.id.vBountyQuestionAskMsgL;
      FrameLayout vBountyQuestionAskMsgL = ViewBindings.findChildViewById(rootView, id);
      if (vBountyQuestionAskMsgL == null) {
        break missingId;
      }

      id = R.id.vBountyQuestionChangeIdentityBarrier;
      View vBountyQuestionChangeIdentityBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vBountyQuestionChangeIdentityBarrier == null) {
        break missingId;
      }

      id = R.id.vBountyQuestionFollowList;
      AppCompatImageView vBountyQuestionFollowList = ViewBindings.findChildViewById(rootView, id);
      if (vBountyQuestionFollowList == null) {
        break missingId;
      }

      id = R.id.vBountyQuestionPlatformRemind;
      // Custom view types are matched the same way: the view found must be a MarqueeNoticeView or
      // a subclass.
      MarqueeNoticeView vBountyQuestionPlatformRemind = ViewBindings.findChildViewById(rootView, id);
      if (vBountyQuestionPlatformRemind == null) {
        break missingId;
      }

      id = R.id.vRecyclerView;
      RecyclerView vRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.vSmartRefresh;
      // vSmartRefresh and vRecyclerView are separate lookups against the root, so each needs its
      // own ID somewhere below the root, at any depth.
      SmartRefreshLayout vSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vSmartRefresh == null) {
        break missingId;
      }

      id = R.id.vStatusBarHeight;
      StatusBarHeightView vStatusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBarHeight == null) {
        break missingId;
      }

      id = R.id.vStatusView;
      StatusView vStatusView = ViewBindings.findChildViewById(rootView, id);
      if (vStatusView == null) {
        break missingId;
      }

      id = R.id.vTabLayoutStub;
      ViewStub vTabLayoutStub = ViewBindings.findChildViewById(rootView, id);
      if (vTabLayoutStub == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so this step cannot fail once the lookups pass.
      return new FragmentBountyQuestionAskBinding(rootView, ivBountyQuestionAskMsg,
          tvBountyQuestionAskMsgCount, tvBountyQuestionAskPublish, tvBountyQuestionChangeIdentity,
          vBountyQuestionAskBottom, vBountyQuestionAskMsgL, vBountyQuestionChangeIdentityBarrier,
          vBountyQuestionFollowList, vBountyQuestionPlatformRemind, vRecyclerView, vSmartRefresh,
          vStatusBarHeight, vStatusView, vTabLayoutStub, vTopBarView);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // name, which the NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
