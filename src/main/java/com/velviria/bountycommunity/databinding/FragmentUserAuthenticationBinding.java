/*
 * Binds the fragment_user_authentication layout to twenty-seven typed fields: a submit text, five
 * input groups that each have an edit field, a hint text and a container, plus a banner image, a
 * scroll view, tip texts and layouts, and a top bar. Either inflate overload creates the layout
 * and passes its root to bind. bind finds each view by id in field order, casts the root to
 * ConstraintLayout and builds the object through the private constructor. The first missing id
 * stops bind with an exception naming it, so a returned binding never has a null field.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentUserAuthenticationBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; bind casts the inflated root to ConstraintLayout
   * before it is stored here, so a root of any other type never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView; a view of another type under this id makes the typed lookup in
   * bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatTextView vAuthenticationSubmitTv;

  /**
   * The five input groups (experience, good-at, name, phone, work) each take three fields: an
   * AppCompatEditText, an AppCompatTextView hint and a ConstraintLayout container, each looked up
   * separately and each required.
   */
  @NonNull
  public final AppCompatEditText vInputExperienceEdt;

  @NonNull
  public final AppCompatTextView vInputExperienceHint;

  /**
   * Containers are typed ConstraintLayout, so the layout must use that class or a subclass for
   * each of these ids.
   */
  @NonNull
  public final ConstraintLayout vInputExperienceLayout;

  @NonNull
  public final AppCompatEditText vInputGoodAtEdt;

  @NonNull
  public final AppCompatTextView vInputGoodAtHint;

  @NonNull
  public final ConstraintLayout vInputGoodAtLayout;

  @NonNull
  public final AppCompatEditText vInputNameEdt;

  @NonNull
  public final AppCompatTextView vInputNameHint;

  @NonNull
  public final ConstraintLayout vInputNameLayout;

  @NonNull
  public final AppCompatEditText vInputPhoneEdt;

  @NonNull
  public final AppCompatTextView vInputPhoneHint;

  @NonNull
  public final ConstraintLayout vInputPhoneLayout;

  @NonNull
  public final AppCompatEditText vInputWorkEdt;

  @NonNull
  public final AppCompatTextView vInputWorkHint;

  @NonNull
  public final ConstraintLayout vInputWorkLayout;

  /**
   * The banner must be an AppCompatImageView or a subclass for the cast in its lookup to succeed.
   */
  @NonNull
  public final AppCompatImageView vUserAuthenticationBanner;

  @NonNull
  public final ConstraintLayout vUserAuthenticationInputLayout;

  @NonNull
  public final AppCompatTextView vUserAuthenticationInputTip;

  /**
   * Since the root must be a ConstraintLayout, this NestedScrollView is a separate view found
   * beneath it, not the root itself.
   */
  @NonNull
  public final NestedScrollView vUserAuthenticationScrollView;

  /**
   * The four numbered tip texts and vUserAuthenticationTipTv are all AppCompatTextView, each found
   * under its own id; none of them is optional.
   */
  @NonNull
  public final AppCompatTextView vUserAuthenticationTip1Tv;

  @NonNull
  public final AppCompatTextView vUserAuthenticationTip2Tv;

  @NonNull
  public final AppCompatTextView vUserAuthenticationTip3Tv;

  @NonNull
  public final AppCompatTextView vUserAuthenticationTip4Tv;

  @NonNull
  public final ConstraintLayout vUserAuthenticationTipLayout;

  @NonNull
  public final AppCompatTextView vUserAuthenticationTipTv;

  /**
   * The top bar is the last field and the last lookup in bind, so a layout missing only this view
   * passes every earlier check before failing.
   */
  @NonNull
  public final TopBarView vUserAuthenticationTopBar;

  private FragmentUserAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vAuthenticationSubmitTv,
      @NonNull AppCompatEditText vInputExperienceEdt,
      @NonNull AppCompatTextView vInputExperienceHint,
      @NonNull ConstraintLayout vInputExperienceLayout, @NonNull AppCompatEditText vInputGoodAtEdt,
      @NonNull AppCompatTextView vInputGoodAtHint, @NonNull ConstraintLayout vInputGoodAtLayout,
      @NonNull AppCompatEditText vInputNameEdt, @NonNull AppCompatTextView vInputNameHint,
      @NonNull ConstraintLayout vInputNameLayout, @NonNull AppCompatEditText vInputPhoneEdt,
      @NonNull AppCompatTextView vInputPhoneHint, @NonNull ConstraintLayout vInputPhoneLayout,
      @NonNull AppCompatEditText vInputWorkEdt, @NonNull AppCompatTextView vInputWorkHint,
      @NonNull ConstraintLayout vInputWorkLayout,
      @NonNull AppCompatImageView vUserAuthenticationBanner,
      @NonNull ConstraintLayout vUserAuthenticationInputLayout,
      @NonNull AppCompatTextView vUserAuthenticationInputTip,
      @NonNull NestedScrollView vUserAuthenticationScrollView,
      @NonNull AppCompatTextView vUserAuthenticationTip1Tv,
      @NonNull AppCompatTextView vUserAuthenticationTip2Tv,
      @NonNull AppCompatTextView vUserAuthenticationTip3Tv,
      @NonNull AppCompatTextView vUserAuthenticationTip4Tv,
      @NonNull ConstraintLayout vUserAuthenticationTipLayout,
      @NonNull AppCompatTextView vUserAuthenticationTipTv,
      @NonNull TopBarView vUserAuthenticationTopBar) {
    this.rootView = rootView;
    this.vAuthenticationSubmitTv = vAuthenticationSubmitTv;
    this.vInputExperienceEdt = vInputExperienceEdt;
    this.vInputExperienceHint = vInputExperienceHint;
    this.vInputExperienceLayout = vInputExperienceLayout;
    this.vInputGoodAtEdt = vInputGoodAtEdt;
    this.vInputGoodAtHint = vInputGoodAtHint;
    this.vInputGoodAtLayout = vInputGoodAtLayout;
    this.vInputNameEdt = vInputNameEdt;
    this.vInputNameHint = vInputNameHint;
    this.vInputNameLayout = vInputNameLayout;
    this.vInputPhoneEdt = vInputPhoneEdt;
    this.vInputPhoneHint = vInputPhoneHint;
    this.vInputPhoneLayout = vInputPhoneLayout;
    this.vInputWorkEdt = vInputWorkEdt;
    this.vInputWorkHint = vInputWorkHint;
    this.vInputWorkLayout = vInputWorkLayout;
    this.vUserAuthenticationBanner = vUserAuthenticationBanner;
    this.vUserAuthenticationInputLayout = vUserAuthenticationInputLayout;
    this.vUserAuthenticationInputTip = vUserAuthenticationInputTip;
    this.vUserAuthenticationScrollView = vUserAuthenticationScrollView;
    this.vUserAuthenticationTip1Tv = vUserAuthenticationTip1Tv;
    this.vUserAuthenticationTip2Tv = vUserAuthenticationTip2Tv;
    this.vUserAuthenticationTip3Tv = vUserAuthenticationTip3Tv;
    this.vUserAuthenticationTip4Tv = vUserAuthenticationTip4Tv;
    this.vUserAuthenticationTipLayout = vUserAuthenticationTipLayout;
    this.vUserAuthenticationTipTv = vUserAuthenticationTipTv;
    this.vUserAuthenticationTopBar = vUserAuthenticationTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no layout params are built for the root and the
   * caller must place it.
   */
  @NonNull
  public static FragmentUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // while still returning the layout's own root; attaching through the inflater would return the
    // parent, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_user_authentication, parent, false);
    if (attachToParent) {
      // Attaching comes before bind, so if bind then throws for a missing view, the root stays
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 27 ids under rootView in field order and stops at the first null; the root cast
   * comes last, so a root of the wrong type surfaces only after every child was found.
   */
  @NonNull
  public static FragmentUserAuthenticationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.vAuthenticationSubmitTv;
      AppCompatTextView vAuthenticationSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (vAuthenticationSubmitTv == null) {
        break missingId;
      }

      // Within each input group the edit field is checked before its hint and container, e.g. a
      // layout lacking the whole experience group is reported as missing vInputExperienceEdt.
      id = R.id.vInputExperienceEdt;
      AppCompatEditText vInputExperienceEdt = ViewBindings.findChildViewById(rootView, id);
      if (vInputExperienceEdt == null) {
        break missingId;
      }

      id = R.id.vInputExperienceHint;
      AppCompatTextView vInputExperienceHint = ViewBindings.findChildViewById(rootView, id);
      if (vInputExperienceHint == null) {
        break missingId;
      }

      id = R.id.vInputExperienceLayout;
      ConstraintLayout vInputExperienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (vInputExperienceLayout == null) {
        break missingId;
      }

      id = R.id.vInputGoodAtEdt;
      AppCompatEditText vInputGoodAtEdt = ViewBindings.findChildViewById(rootView, id);
      if (vInputGoodAtEdt == null) {
        break missingId;
      }

      id = R.id.vInputGoodAtHint;
      AppCompatTextView vInputGoodAtHint = ViewBindings.findChildViewById(rootView, id);
      if (vInputGoodAtHint == null) {
        break missingId;
      }

      id = R.id.vInputGoodAtLayout;
      ConstraintLayout vInputGoodAtLayout = ViewBindings.findChildViewById(rootView, id);
      if (vInputGoodAtLayout == null) {
        break missingId;
      }

      id = R.id.vInputNameEdt;
      AppCompatEditText vInputNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (vInputNameEdt == null) {
        break missingId;
      }

      id = R.id.vInputNameHint;
      AppCompatTextView vInputNameHint = ViewBindings.findChildViewById(rootView, id);
      if (vInputNameHint == null) {
        break missingId;
      }

      id = R.id.vInputNameLayout;
      ConstraintLayout vInputNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vInputNameLayout == null) {
        break missingId;
      }

      id = R.id.vInputPhoneEdt;
      AppCompatEditText vInputPhoneEdt = ViewBindings.findChildViewById(rootView, id);
      if (vInputPhoneEdt == null) {
        break missingId;
      }

      id = R.id.vInputPhoneHint;
      AppCompatTextView vInputPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (vInputPhoneHint == null) {
        break missingId;
      }

      id = R.id.vInputPhoneLayout;
      ConstraintLayout vInputPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (vInputPhoneLayout == null) {
        break missingId;
      }

      id = R.id.vInputWorkEdt;
      AppCompatEditText vInputWorkEdt = ViewBindings.findChildViewById(rootView, id);
      if (vInputWorkEdt == null) {
        break missingId;
      }

      id = R.id.vInputWorkHint;
      AppCompatTextView vInputWorkHint = ViewBindings.findChildViewById(rootView, id);
      if (vInputWorkHint == null) {
        break missingId;
      }

      id = R.id.vInputWorkLayout;
      ConstraintLayout vInputWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (vInputWorkLayout == null) {
        break missingId;
      }

      // After the input groups come the banner, input layout, input tip and scroll view, then the
      // tip texts and layouts, then the top bar; this order decides which name the error carries.
      id = R.id.vUserAuthenticationBanner;
      AppCompatImageView vUserAuthenticationBanner = ViewBindings.findChildViewById(rootView, id);
      if (vUserAuthenticationBanner == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationInputLayout;
      ConstraintLayout vUserAuthenticationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vUserAuthenticationInputLayout == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationInputTip;
      AppCompatTextView vUserAuthenticationInputTip = ViewBindings.findChildViewById(rootView, id);
      if (vUserAuthenticationInputTip == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationScrollView;
      NestedScrollView vUserAuthenticationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (vUserAuthenticationScrollView == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationTip1Tv;
      AppCompatTextView vUserAuthenticationTip1Tv = ViewBindings.findChildViewById(rootView, id);
      if (vUserAuthenticationTip1Tv == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationTip2Tv;
      AppCompatTextView vUserAuthenticationTip2Tv = ViewBindings.findChildViewById(rootView, id);
      if (vUserAuthenticationTip2Tv == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationTip3Tv;
      AppCompatTextView vUserAuthenticationTip3Tv = ViewBindings.findChildViewById(rootView, id);
      if (vUserAuthenticationTip3Tv == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationTip4Tv;
      AppCompatTextView vUserAuthenticationTip4Tv = ViewBindings.findChildViewById(rootView, id);
      if (vUserAuthenticationTip4Tv == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationTipLayout;
      ConstraintLayout vUserAuthenticationTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vUserAuthenticationTipLayout == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationTipTv;
      AppCompatTextView vUserAuthenticationTipTv = ViewBindings.findChildViewById(rootView, id);
      if (vUserAuthenticationTipTv == null) {
        break missingId;
      }

      id = R.id.vUserAuthenticationTopBar;
      TopBarView vUserAuthenticationTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vUserAuthenticationTopBar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the (ConstraintLayout) cast throws
      // ClassCastException if the inflated root is another view type.
      return new FragmentUserAuthenticationBinding((ConstraintLayout) rootView,
          vAuthenticationSubmitTv, vInputExperienceEdt, vInputExperienceHint,
          vInputExperienceLayout, vInputGoodAtEdt, vInputGoodAtHint, vInputGoodAtLayout,
          vInputNameEdt, vInputNameHint, vInputNameLayout, vInputPhoneEdt, vInputPhoneHint,
          vInputPhoneLayout, vInputWorkEdt, vInputWorkHint, vInputWorkLayout,
          vUserAuthenticationBanner, vUserAuthenticationInputLayout, vUserAuthenticationInputTip,
          vUserAuthenticationScrollView, vUserAuthenticationTip1Tv, vUserAuthenticationTip2Tv,
          vUserAuthenticationTip3Tv, vUserAuthenticationTip4Tv, vUserAuthenticationTipLayout,
          vUserAuthenticationTipTv, vUserAuthenticationTopBar);
    }
    // getResourceName converts the integer id of the first failed lookup into package:id/name
    // form, e.g. a message ending in id/vInputPhoneHint when that hint is absent but every earlier
    // view exists.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and also escapes both inflate overloads, since each of them ends
    // in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
