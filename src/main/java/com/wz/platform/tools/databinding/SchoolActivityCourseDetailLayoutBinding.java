/*
 * Holds typed references to twelve child views of school_activity_course_detail_layout and to its
 * ConstraintLayout root. The inflate overloads inflate the resource and pass the tree to bind.
 * bind resolves each child in field order and throws a NullPointerException naming the first id it
 * cannot find. After that it casts the root and builds the instance through the private
 * constructor. Every field is final and non-null once construction succeeds.
 */
package com.wz.platform.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.tools.R;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;
import oms.mmc.fastvideoplayer.ui.view.AGVideo;

public final class SchoolActivityCourseDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vCourseDetailAuthor;

  @NonNull
  public final AppCompatTextView vCourseDetailBtn;

  @NonNull
  public final AppCompatTextView vCourseDetailCompleteBtn;

  @NonNull
  public final AppCompatTextView vCourseDetailCourseIntro;

  @NonNull
  public final AppCompatTextView vCourseDetailGuide;

  /**
   * A nested ConstraintLayout found by id. It is a separate object from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout vCourseDetailInfoL;

  @NonNull
  public final AppCompatTextView vCourseDetailTheory;

  @NonNull
  public final AppCompatTextView vCourseDetailTitle;

  @NonNull
  public final StatusView vStatusView;

  @NonNull
  public final TopBarView vTopBarView;

  /**
   * Typed as AGVideo, so a view of another class under vVideoPlayer throws ClassCastException
   * during bind rather than being reported as missing.
   */
  @NonNull
  public final AGVideo vVideoPlayer;

  /**
   * Typed as a plain View, so any view class under vVideoPlayerL is accepted, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View vVideoPlayerL;

  /**
   * Private, so instances come from bind, which has already checked each argument for null.
   */
  private SchoolActivityCourseDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vCourseDetailAuthor, @NonNull AppCompatTextView vCourseDetailBtn,
      @NonNull AppCompatTextView vCourseDetailCompleteBtn,
      @NonNull AppCompatTextView vCourseDetailCourseIntro,
      @NonNull AppCompatTextView vCourseDetailGuide,
      @NonNull ConstraintLayout vCourseDetailInfoL, @NonNull AppCompatTextView vCourseDetailTheory,
      @NonNull AppCompatTextView vCourseDetailTitle, @NonNull StatusView vStatusView,
      @NonNull TopBarView vTopBarView, @NonNull AGVideo vVideoPlayer,
      @NonNull View vVideoPlayerL) {
    this.rootView = rootView;
    this.vCourseDetailAuthor = vCourseDetailAuthor;
    this.vCourseDetailBtn = vCourseDetailBtn;
    this.vCourseDetailCompleteBtn = vCourseDetailCompleteBtn;
    this.vCourseDetailCourseIntro = vCourseDetailCourseIntro;
    this.vCourseDetailGuide = vCourseDetailGuide;
    this.vCourseDetailInfoL = vCourseDetailInfoL;
    this.vCourseDetailTheory = vCourseDetailTheory;
    this.vCourseDetailTitle = vCourseDetailTitle;
    this.vStatusView = vStatusView;
    this.vTopBarView = vTopBarView;
    this.vVideoPlayer = vVideoPlayer;
    this.vVideoPlayerL = vVideoPlayerL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolActivityCourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and false, so the result is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolActivityCourseDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. The
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.school_activity_course_detail_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolActivityCourseDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order. The first absent id ends the chain and is the only one
      // reported, so restoring it may reveal the next missing view.
      id = R.id.vCourseDetailAuthor;
      AppCompatTextView vCourseDetailAuthor = ViewBindings.findChildViewById(rootView, id);
      if (vCourseDetailAuthor == null) {
        break missingId;
      }

      id = R.id.vCourseDetailBtn;
      AppCompatTextView vCourseDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (vCourseDetailBtn == null) {
        break missingId;
      }

      id = R.id.vCourseDetailCompleteBtn;
      AppCompatTextView vCourseDetailCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (vCourseDetailCompleteBtn == null) {
        break missingId;
      }

      id = R.id.vCourseDetailCourseIntro;
      AppCompatTextView vCourseDetailCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (vCourseDetailCourseIntro == null) {
        break missingId;
      }

      id = R.id.vCourseDetailGuide;
      AppCompatTextView vCourseDetailGuide = ViewBindings.findChildViewById(rootView, id);
      if (vCourseDetailGuide == null) {
        break missingId;
      }

      id = R.id.vCourseDetailInfoL;
      ConstraintLayout vCourseDetailInfoL = ViewBindings.findChildViewById(rootView, id);
      if (vCourseDetailInfoL == null) {
        break missingId;
      }

      id = R.id.vCourseDetailTheory;
      AppCompatTextView vCourseDetailTheory = ViewBindings.findChildViewById(rootView, id);
      if (vCourseDetailTheory == null) {
        break missingId;
      }

      id = R.id.vCourseDetailTitle;
      AppCompatTextView vCourseDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (vCourseDetailTitle == null) {
        break missingId;
      }

      // R.id.vStatusView and R.id.vTopBarView are the same constants used by other bindings in
      // this package. The search starts from this rootView, so a view with the same id in another
      // tree is not matched.
      id = R.id.vStatusView;
      StatusView vStatusView = ViewBindings.findChildViewById(rootView, id);
      if (vStatusView == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      id = R.id.vVideoPlayer;
      AGVideo vVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vVideoPlayer == null) {
        break missingId;
      }

      id = R.id.vVideoPlayerL;
      View vVideoPlayerL = ViewBindings.findChildViewById(rootView, id);
      if (vVideoPlayerL == null) {
        break missingId;
      }

      // Casts the root only after all twelve lookups pass; a root of another class throws
      // ClassCastException here.
      return new SchoolActivityCourseDetailLayoutBinding((ConstraintLayout) rootView,
          vCourseDetailAuthor, vCourseDetailBtn, vCourseDetailCompleteBtn,
          vCourseDetailCourseIntro, vCourseDetailGuide, vCourseDetailInfoL, vCourseDetailTheory,
          vCourseDetailTitle, vStatusView, vTopBarView, vVideoPlayer, vVideoPlayerL);
    }
    // id still holds the lookup that returned null. If vVideoPlayerL were absent, for example, the
    // message would end with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
