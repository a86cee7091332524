/*
 * Binds the item_invite_teacher_title_layout layout to two text views under a ConstraintLayout
 * root. The inflate overloads inflate the layout and hand its root to bind. bind looks up both
 * views and returns a binding holding them, or throws if one is absent. The fields are final and
 * set once, so a binding keeps pointing at the views it was built with.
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

public final class ItemInviteTeacherTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vInviteTeacherInviteAll;

  @NonNull
  public final AppCompatTextView vInviteTeacherTitle;

  /**
   * Private, so a binding with a null view cannot be built from outside; bind checks both first.
   */
  private ItemInviteTeacherTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vInviteTeacherInviteAll,
      @NonNull AppCompatTextView vInviteTeacherTitle) {
    this.rootView = rootView;
    this.vInviteTeacherInviteAll = vInviteTeacherInviteAll;
    this.vInviteTeacherTitle = vInviteTeacherTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteTeacherTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; getRoot() must then be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteTeacherTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_teacher_title_layout, parent, false);
    // The inflater was told not to attach, so adding the root here is the single attachment. A
    // null parent with a true flag throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteTeacherTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Looked up before the title. If both views are absent, the exception names
      // vInviteTeacherInviteAll.
      id = R.id.vInviteTeacherInviteAll;
      AppCompatTextView vInviteTeacherInviteAll = ViewBindings.findChildViewById(rootView, id);
      if (vInviteTeacherInviteAll == null) {
        break missingId;
      }

      id = R.id.vInviteTeacherTitle;
      AppCompatTextView vInviteTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (vInviteTeacherTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type fails
      // with a ClassCastException.
      return new ItemInviteTeacherTitleLayoutBinding((ConstraintLayout) rootView,
          vInviteTeacherInviteAll, vInviteTeacherTitle);
    }
    // Converts the failing integer id into its full resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
