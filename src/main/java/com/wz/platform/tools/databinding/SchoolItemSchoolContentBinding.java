/*
 * Inflates or binds the school list item layout, a ConstraintLayout root holding an image, a name
 * text and a teacher text. The inflate overloads always route through bind. bind checks the image,
 * then the name, then the teacher by ID, and returns a binding only when every one is present.
 * Otherwise it throws, naming the first absent ID.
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

public final class SchoolItemSchoolContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView schoolImage;

  @NonNull
  public final AppCompatTextView schoolName;

  @NonNull
  public final AppCompatTextView schoolTeacher;

  private SchoolItemSchoolContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView schoolImage, @NonNull AppCompatTextView schoolName,
      @NonNull AppCompatTextView schoolTeacher) {
    this.rootView = rootView;
    this.schoolImage = schoolImage;
    this.schoolName = schoolName;
    this.schoolTeacher = schoolTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolItemSchoolContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolItemSchoolContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here; the attachToParent flag is applied separately by adding
    // the root to the parent afterward.
    View root = inflater.inflate(R.layout.school_item_school_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolItemSchoolContentBinding bind(@NonNull View rootView) {
    // The lookup order decides which ID is reported when several views are missing: if both
    // vSchoolImage and vSchoolName are absent, only vSchoolImage is named.
    int id;
    missingId: {
      id = R.id.vSchoolImage;
      AppCompatImageView schoolImage = ViewBindings.findChildViewById(rootView, id);
      if (schoolImage == null) {
        break missingId;
      }

      id = R.id.vSchoolName;
      AppCompatTextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.vSchoolTeacher;
      AppCompatTextView schoolTeacher = ViewBindings.findChildViewById(rootView, id);
      if (schoolTeacher == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new SchoolItemSchoolContentBinding((ConstraintLayout) rootView, schoolImage,
          schoolName, schoolTeacher);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
