/*
 * Holds typed references to five child views of school_activity_course_teacher_page_layout and to
 * its ConstraintLayout root. Both inflate overloads inflate that resource and pass the tree to
 * bind. bind resolves the children in field order, throws a NullPointerException naming the first
 * missing id, then casts the root and calls the private constructor. The fields are final and set
 * once.
 */
package com.wz.platform.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.tools.R;

import oms.mmc.fastlist.view.StatusView;
import oms.mmc.fastlist.view.TopBarView;

public final class SchoolActivityCourseTeacherPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is stored; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView vCourseTeaCourseRv;

  @NonNull
  public final AppCompatImageView vCourseTeaImage;

  @NonNull
  public final AppCompatTextView vCourseTeaIntro;

  @NonNull
  public final StatusView vStatusView;

  @NonNull
  public final TopBarView vTopBarView;

  /**
   * Private, so instances come from bind after every lookup has passed.
   */
  private SchoolActivityCourseTeacherPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView vCourseTeaCourseRv, @NonNull AppCompatImageView vCourseTeaImage,
      @NonNull AppCompatTextView vCourseTeaIntro, @NonNull StatusView vStatusView,
      @NonNull TopBarView vTopBarView) {
    this.rootView = rootView;
    this.vCourseTeaCourseRv = vCourseTeaCourseRv;
    this.vCourseTeaImage = vCourseTeaImage;
    this.vCourseTeaIntro = vCourseTeaIntro;
    this.vStatusView = vStatusView;
    this.vTopBarView = vTopBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolActivityCourseTeacherPageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stays detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolActivityCourseTeacherPageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root. The parent must be non-null
    // when attachToParent is true, because addView is then called on it by hand.
    View root = inflater.inflate(R.layout.school_activity_course_teacher_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolActivityCourseTeacherPageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so if both this list and the status view are absent, only
      // vCourseTeaCourseRv is named.
      id = R.id.vCourseTeaCourseRv;
      RecyclerView vCourseTeaCourseRv = ViewBindings.findChildViewById(rootView, id);
      if (vCourseTeaCourseRv == null) {
        break missingId;
      }

      id = R.id.vCourseTeaImage;
      AppCompatImageView vCourseTeaImage = ViewBindings.findChildViewById(rootView, id);
      if (vCourseTeaImage == null) {
        break missingId;
      }

      id = R.id.vCourseTeaIntro;
      AppCompatTextView vCourseTeaIntro = ViewBindings.findChildViewById(rootView, id);
      if (vCourseTeaIntro == null) {
        break missingId;
      }

      // The same id constant is used by other bindings in this package. The search is confined to
      // this rootView, so those trees do not interfere.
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

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all five lookups succeed.
      return new SchoolActivityCourseTeacherPageLayoutBinding((ConstraintLayout) rootView,
          vCourseTeaCourseRv, vCourseTeaImage, vCourseTeaIntro, vStatusView, vTopBarView);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
