/*
 * Inflates or binds the course list item layout, whose root is a ConstraintLayout holding a
 * description text, an image and a name text. Both inflate overloads end in bind. bind looks up
 * the three children by ID in a fixed order and builds the binding only when all three are found.
 * Otherwise it throws with the resource name of the first ID that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.tools.R;

public final class SchoolItemCourseContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView courseDesc;

  @NonNull
  public final AppCompatImageView courseImage;

  @NonNull
  public final AppCompatTextView courseName;

  private SchoolItemCourseContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView courseDesc, @NonNull AppCompatImageView courseImage,
      @NonNull AppCompatTextView courseName) {
    this.rootView = rootView;
    this.courseDesc = courseDesc;
    this.courseImage = courseImage;
    this.courseName = courseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolItemCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolItemCourseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Any attaching is done by the addView below, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.school_item_course_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolItemCourseContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vCourseDesc;
      AppCompatTextView courseDesc = ViewBindings.findChildViewById(rootView, id);
      if (courseDesc == null) {
        break missingId;
      }

      id = R.id.vCourseImage;
      AppCompatImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.vCourseName;
      AppCompatTextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view tree whose root is another type
      // throws ClassCastException here instead of returning.
      return new SchoolItemCourseContentBinding((ConstraintLayout) rootView, courseDesc, courseImage,
          courseName);
    }
    // id holds whichever lookup failed. For example, if courseDesc and courseImage are found but
    // courseName is not, the message names vCourseName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
