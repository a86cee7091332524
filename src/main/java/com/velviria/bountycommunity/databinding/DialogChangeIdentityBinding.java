/*
 * Maps the dialog_change_identity layout onto a holder with a title text view and two
 * ConstraintLayout sections, each with its own text view. The inflate overloads inflate the layout
 * and call bind. bind resolves every child by id and stops at the first missing one. It stores the
 * results with the root in final fields that never change after construction.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class DialogChangeIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView vChangeIdentityTitle;

  @NonNull
  public final AppCompatTextView vIdentityTeacherImg;

  @NonNull
  public final ConstraintLayout vIdentityTeacherLayout;

  @NonNull
  public final AppCompatTextView vIdentityUserImg;

  @NonNull
  public final ConstraintLayout vIdentityUserLayout;

  private DialogChangeIdentityBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView vChangeIdentityTitle,
      @NonNull AppCompatTextView vIdentityTeacherImg,
      @NonNull ConstraintLayout vIdentityTeacherLayout,
      @NonNull AppCompatTextView vIdentityUserImg, @NonNull ConstraintLayout vIdentityUserLayout) {
    this.root = root;
    this.vChangeIdentityTitle = vChangeIdentityTitle;
    this.vIdentityTeacherImg = vIdentityTeacherImg;
    this.vIdentityTeacherLayout = vIdentityTeacherLayout;
    this.vIdentityUserImg = vIdentityUserImg;
    this.vIdentityUserLayout = vIdentityUserLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogChangeIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params. The root is added to parent below
    // only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeIdentityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vChangeIdentityTitle;
      AppCompatTextView vChangeIdentityTitle = ViewBindings.findChildViewById(rootView, id);
      if (vChangeIdentityTitle == null) {
        break missingId;
      }

      // These resource ids contain underscores while the fields do not, so the exception message
      // uses the resource spelling, not the field name.
      id = R.id.vIdentity_TeacherImg;
      AppCompatTextView vIdentityTeacherImg = ViewBindings.findChildViewById(rootView, id);
      if (vIdentityTeacherImg == null) {
        break missingId;
      }

      id = R.id.vIdentity_TeacherLayout;
      // The two section layouts share their type with the root, so only the id tells them apart.
      // The root itself comes from the cast below, not from a lookup.
      ConstraintLayout vIdentityTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (vIdentityTeacherLayout == null) {
        break missingId;
      }

      id = R.id.vIdentity_UserImg;
      AppCompatTextView vIdentityUserImg = ViewBindings.findChildViewById(rootView, id);
      if (vIdentityUserImg == null) {
        break missingId;
      }

      id = R.id.vIdentity_UserLayout;
      ConstraintLayout vIdentityUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (vIdentityUserLayout == null) {
        break missingId;
      }

      // Only reached when none of the five lookups broke out.
      return new DialogChangeIdentityBinding((ConstraintLayout) rootView, vChangeIdentityTitle,
          vIdentityTeacherImg, vIdentityTeacherLayout, vIdentityUserImg, vIdentityUserLayout);
    }
    // Example: a missing teacher text view leaves id at R.id.vIdentity_TeacherImg. The message
    // then carries that id's full resource name, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
