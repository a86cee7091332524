/*
 * Binds the activity_mine_setting layout. inflate builds the tree and passes its root to bind,
 * which resolves nine children by id and returns them with the root cast to ConstraintLayout. The
 * children are a NestedScrollView, a CommonSwitchCompat, a top bar, five TextViews and a
 * LinearLayout, and the private constructor sets each one once as a non-null final field. A
 * missing child ends bind with a NullPointerException naming the first absent id, and no partial
 * binding is ever returned.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.CommonSwitchCompat;
import com.wz.platform.home.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ActivityMineSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView MineSettingLlMenuItems;

  @NonNull
  public final CommonSwitchCompat MineSettingSwitchNotify;

  @NonNull
  public final TopBarView MineSettingTopBar;

  @NonNull
  public final TextView MineSettingTvFeedback;

  @NonNull
  public final TextView MineSettingTvNotify;

  @NonNull
  public final TextView MineSettingTvUserAgreement;

  @NonNull
  public final TextView SettingTempSetLowPrice;

  @NonNull
  public final TextView SettingTempSetOriginPrice;

  @NonNull
  public final LinearLayout SettingTempSetOriginPriceL;

  private ActivityMineSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView MineSettingLlMenuItems,
      @NonNull CommonSwitchCompat MineSettingSwitchNotify, @NonNull TopBarView MineSettingTopBar,
      @NonNull TextView MineSettingTvFeedback, @NonNull TextView MineSettingTvNotify,
      @NonNull TextView MineSettingTvUserAgreement, @NonNull TextView SettingTempSetLowPrice,
      @NonNull TextView SettingTempSetOriginPrice,
      @NonNull LinearLayout SettingTempSetOriginPriceL) {
    this.rootView = rootView;
    this.MineSettingLlMenuItems = MineSettingLlMenuItems;
    this.MineSettingSwitchNotify = MineSettingSwitchNotify;
    this.MineSettingTopBar = MineSettingTopBar;
    this.MineSettingTvFeedback = MineSettingTvFeedback;
    this.MineSettingTvNotify = MineSettingTvNotify;
    this.MineSettingTvUserAgreement = MineSettingTvUserAgreement;
    this.SettingTempSetLowPrice = SettingTempSetLowPrice;
    this.SettingTempSetOriginPrice = SettingTempSetOriginPrice;
    this.SettingTempSetOriginPriceL = SettingTempSetOriginPriceL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the root, while a non-null parent still supplies
    // layout params; attaching is done below, and only when asked for.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches addView on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Lookups run in field order, so the message reports the first missing one: with
    // MineSettingTvFeedback absent, the error cites that id and the five later ids are never
    // searched.
    missingId: {
      id = R.id.MineSettingLlMenuItems;
      // The view under MineSettingLlMenuItems must be a NestedScrollView, or this assignment
      // throws ClassCastException.
      NestedScrollView MineSettingLlMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (MineSettingLlMenuItems == null) {
        break missingId;
      }

      id = R.id.MineSettingSwitchNotify;
      // The view under MineSettingSwitchNotify must be a CommonSwitchCompat or one of its
      // subclasses.
      CommonSwitchCompat MineSettingSwitchNotify = ViewBindings.findChildViewById(rootView, id);
      if (MineSettingSwitchNotify == null) {
        break missingId;
      }

      id = R.id.MineSettingTopBar;
      TopBarView MineSettingTopBar = ViewBindings.findChildViewById(rootView, id);
      if (MineSettingTopBar == null) {
        break missingId;
      }

      id = R.id.MineSettingTvFeedback;
      TextView MineSettingTvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (MineSettingTvFeedback == null) {
        break missingId;
      }

      id = R.id.MineSettingTvNotify;
      TextView MineSettingTvNotify = ViewBindings.findChildViewById(rootView, id);
      if (MineSettingTvNotify == null) {
        break missingId;
      }

      id = R.id.MineSettingTvUserAgreement;
      TextView MineSettingTvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (MineSettingTvUserAgreement == null) {
        break missingId;
      }

      id = R.id.SettingTempSetLowPrice;
      TextView SettingTempSetLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (SettingTempSetLowPrice == null) {
        break missingId;
      }

      id = R.id.SettingTempSetOriginPrice;
      TextView SettingTempSetOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (SettingTempSetOriginPrice == null) {
        break missingId;
      }

      id = R.id.SettingTempSetOriginPriceL;
      LinearLayout SettingTempSetOriginPriceL = ViewBindings.findChildViewById(rootView, id);
      if (SettingTempSetOriginPriceL == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all nine children resolve, so a root of
      // another type fails here with ClassCastException rather than with the missing-view message.
      return new ActivityMineSettingBinding((ConstraintLayout) rootView, MineSettingLlMenuItems,
          MineSettingSwitchNotify, MineSettingTopBar, MineSettingTvFeedback, MineSettingTvNotify,
          MineSettingTvUserAgreement, SettingTempSetLowPrice, SettingTempSetOriginPrice,
          SettingTempSetOriginPriceL);
    }
    // id still holds the failed lookup at this point; getResourceName yields package:type/name
    // text, so the message can end like id/SettingTempSetOriginPriceL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
