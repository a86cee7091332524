/*
 * Gives typed access to the views of the fragment_certified_teacher layout. Each inflate overload
 * builds the view tree from the layout and passes it to bind. bind looks up every required child
 * by id in a fixed order, and it throws as soon as one is missing. When all lookups succeed, bind
 * casts the root to ConstraintLayout and builds an instance that exposes the root through getRoot
 * and each child through a public final field.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentCertifiedTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout certifiedLayout;

  @NonNull
  public final TextView certifiedTeacherTv;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView congratulationsTv;

  @NonNull
  public final AppCompatTextView gotTimeTv;

  @NonNull
  public final AppCompatTextView joinInLunMingTv;

  @NonNull
  public final AppCompatTextView numberTv;

  @NonNull
  public final AppCompatImageView userHeadImg;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has found its view; the fields are therefore never null.
   */
  private FragmentCertifiedTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout certifiedLayout, @NonNull TextView certifiedTeacherTv,
      @NonNull TopBarView topBar, @NonNull TextView congratulationsTv,
      @NonNull AppCompatTextView gotTimeTv, @NonNull AppCompatTextView joinInLunMingTv,
      @NonNull AppCompatTextView numberTv, @NonNull AppCompatImageView userHeadImg,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.certifiedLayout = certifiedLayout;
    this.certifiedTeacherTv = certifiedTeacherTv;
    this.topBar = topBar;
    this.congratulationsTv = congratulationsTv;
    this.gotTimeTv = gotTimeTv;
    this.joinInLunMingTv = joinInLunMingTv;
    this.numberTv = numberTv;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertifiedTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is inflated without a parent to size it and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertifiedTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added here instead when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_certified_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertifiedTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first id
    // that was not found. For example, if the top bar is absent, the two earlier lookups succeeded
    // and the message names vCertifiedTopBar.
    missingId: {
      id = R.id.vCertifiedLayout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ConstraintLayout certifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (certifiedLayout == null) {
        break missingId;
      }

      id = R.id.vCertifiedTeacherTv;
      TextView certifiedTeacherTv = ViewBindings.findChildViewById(rootView, id);
      if (certifiedTeacherTv == null) {
        break missingId;
      }

      id = R.id.vCertifiedTopBar;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vCongratulationsTv;
      TextView congratulationsTv = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsTv == null) {
        break missingId;
      }

      id = R.id.vGotTimeTv;
      AppCompatTextView gotTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (gotTimeTv == null) {
        break missingId;
      }

      id = R.id.vJoin_in_lun_ming_Tv;
      AppCompatTextView joinInLunMingTv = ViewBindings.findChildViewById(rootView, id);
      if (joinInLunMingTv == null) {
        break missingId;
      }

      id = R.id.vNumberTv;
      AppCompatTextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.vUserHeadImg;
      AppCompatImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.vUserName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentCertifiedTeacherBinding((ConstraintLayout) rootView, certifiedLayout,
          certifiedTeacherTv, topBar, congratulationsTv, gotTimeTv, joinInLunMingTv, numberTv,
          userHeadImg, userName);
    }
    // Reached only by a break. getResourceName turns the numeric id left in id into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
