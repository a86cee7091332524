/*
 * Holds typed references to the views of the fragment_mahjong_layout resource, whose root must be
 * a ConstraintLayout. Both inflate overloads inflate that resource and pass the tree to bind. bind
 * looks up each required child by id in a fixed order and binds the nested buy section through
 * IncludeMahjongBuyLayoutBinding before it calls the private constructor. A missing child stops
 * binding with a NullPointerException that names that id, so an instance exists only when every
 * field is non-null. All fields are final and set once, so the object keeps no mutable state of
 * its own.
 */
package com.wz.platform.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.tools.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentMahjongLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same object that bind
   * received and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view. Its getRoot gives the ConstraintLayout found under
   * Mahjong_buyLayout, and its own fields reach the views inside that section.
   */
  @NonNull
  public final IncludeMahjongBuyLayoutBinding MahjongBuyLayout;

  @NonNull
  public final ConstraintLayout MahjongContentLayout;

  @NonNull
  public final TopBarView MahjongTopBar;

  @NonNull
  public final SVGAImageView alcLuopanAnimator;

  /**
   * Declared as a plain View, so the lookup accepts any view class under this id, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View alcLuopanShadow;

  @NonNull
  public final WzPlatformFontTextView alcLuopanTvWelcomeCaishen;

  @NonNull
  public final TextView alcLuopanValue;

  @NonNull
  public final ConstraintLayout alcLuopanWelcomeCaishenL;

  @NonNull
  public final AppCompatImageView alcLuopanWelcomeCaoshenIcon;

  @NonNull
  public final RadioGroup mahjongRadiogroup;

  @NonNull
  public final FrameLayout mobileCompassMahjong;

  @NonNull
  public final RadioButton mobileDaPaiRdb;

  @NonNull
  public final RadioButton mobileMahjongRdb;

  /**
   * Private, so instances come from bind, which has already checked every argument for null.
   */
  private FragmentMahjongLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeMahjongBuyLayoutBinding MahjongBuyLayout,
      @NonNull ConstraintLayout MahjongContentLayout, @NonNull TopBarView MahjongTopBar,
      @NonNull SVGAImageView alcLuopanAnimator, @NonNull View alcLuopanShadow,
      @NonNull WzPlatformFontTextView alcLuopanTvWelcomeCaishen, @NonNull TextView alcLuopanValue,
      @NonNull ConstraintLayout alcLuopanWelcomeCaishenL,
      @NonNull AppCompatImageView alcLuopanWelcomeCaoshenIcon,
      @NonNull RadioGroup mahjongRadiogroup, @NonNull FrameLayout mobileCompassMahjong,
      @NonNull RadioButton mobileDaPaiRdb, @NonNull RadioButton mobileMahjongRdb) {
    this.rootView = rootView;
    this.MahjongBuyLayout = MahjongBuyLayout;
    this.MahjongContentLayout = MahjongContentLayout;
    this.MahjongTopBar = MahjongTopBar;
    this.alcLuopanAnimator = alcLuopanAnimator;
    this.alcLuopanShadow = alcLuopanShadow;
    this.alcLuopanTvWelcomeCaishen = alcLuopanTvWelcomeCaishen;
    this.alcLuopanValue = alcLuopanValue;
    this.alcLuopanWelcomeCaishenL = alcLuopanWelcomeCaishenL;
    this.alcLuopanWelcomeCaoshenIcon = alcLuopanWelcomeCaoshenIcon;
    this.mahjongRadiogroup = mahjongRadiogroup;
    this.mobileCompassMahjong = mobileCompassMahjong;
    this.mobileDaPaiRdb = mobileDaPaiRdb;
    this.mobileMahjongRdb = mobileMahjongRdb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the ConstraintLayout cast in bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentMahjongLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout parameters from a parent
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMahjongLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the parent only supplies layout parameters and
    // the call returns the inflated root itself rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_mahjong_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMahjongLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This section is looked up and bound first, so a view missing inside it makes
      // IncludeMahjongBuyLayoutBinding.bind throw with its own id before any later id here is
      // checked.
      id = R.id.Mahjong_buyLayout;
      View MahjongBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (MahjongBuyLayout == null) {
        break missingId;
      }
      // Throws ClassCastException if the view under Mahjong_buyLayout is not a ConstraintLayout,
      // because the nested bind casts its root.
      IncludeMahjongBuyLayoutBinding binding_MahjongBuyLayout = IncludeMahjongBuyLayoutBinding.bind(MahjongBuyLayout);

      id = R.id.Mahjong_contentLayout;
      // findChildViewById is generic, so the assigned type fixes the expected class; a view of
      // another class under this id throws ClassCastException instead of giving null.
      ConstraintLayout MahjongContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (MahjongContentLayout == null) {
        break missingId;
      }

      id = R.id.Mahjong_topBar;
      TopBarView MahjongTopBar = ViewBindings.findChildViewById(rootView, id);
      if (MahjongTopBar == null) {
        break missingId;
      }

      id = R.id.alc_luopan_animator;
      SVGAImageView alcLuopanAnimator = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanAnimator == null) {
        break missingId;
      }

      id = R.id.alc_luopan_shadow;
      View alcLuopanShadow = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanShadow == null) {
        break missingId;
      }

      id = R.id.alc_luopan_tv_welcome_caishen;
      WzPlatformFontTextView alcLuopanTvWelcomeCaishen = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanTvWelcomeCaishen == null) {
        break missingId;
      }

      id = R.id.alc_luopan_value;
      TextView alcLuopanValue = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanValue == null) {
        break missingId;
      }

      id = R.id.alc_luopan_welcome_caishen_l;
      ConstraintLayout alcLuopanWelcomeCaishenL = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanWelcomeCaishenL == null) {
        break missingId;
      }

      id = R.id.alc_luopan_welcome_caoshen_icon;
      AppCompatImageView alcLuopanWelcomeCaoshenIcon = ViewBindings.findChildViewById(rootView, id);
      if (alcLuopanWelcomeCaoshenIcon == null) {
        break missingId;
      }

      id = R.id.mahjong_radiogroup;
      RadioGroup mahjongRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (mahjongRadiogroup == null) {
        break missingId;
      }

      id = R.id.mobile_compass_mahjong;
      FrameLayout mobileCompassMahjong = ViewBindings.findChildViewById(rootView, id);
      if (mobileCompassMahjong == null) {
        break missingId;
      }

      id = R.id.mobileDaPaiRdb;
      RadioButton mobileDaPaiRdb = ViewBindings.findChildViewById(rootView, id);
      if (mobileDaPaiRdb == null) {
        break missingId;
      }

      id = R.id.mobileMahjongRdb;
      RadioButton mobileMahjongRdb = ViewBindings.findChildViewById(rootView, id);
      if (mobileMahjongRdb == null) {
        break missingId;
      }

      // Casts the root only after every lookup has passed, so a tree whose top is not a
      // ConstraintLayout throws ClassCastException here rather than a missing-view error.
      return new FragmentMahjongLayoutBinding((ConstraintLayout) rootView, binding_MahjongBuyLayout,
          MahjongContentLayout, MahjongTopBar, alcLuopanAnimator, alcLuopanShadow,
          alcLuopanTvWelcomeCaishen, alcLuopanValue, alcLuopanWelcomeCaishenL,
          alcLuopanWelcomeCaoshenIcon, mahjongRadiogroup, mobileCompassMahjong, mobileDaPaiRdb,
          mobileMahjongRdb);
    }
    // Reached only by a break, with id still holding the lookup that returned null. For example,
    // if alc_luopan_value is absent, id was set just before that lookup, and the message gives its
    // full resource name with package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
