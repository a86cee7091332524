/*
 * Binds a ConstraintLayout-rooted layout that holds two text views and two nested panels of the
 * same binding type, one under the man id and one under the woman id. The inflate methods build
 * the tree and pass it to bind. bind looks up every child by id and either returns a full binding
 * or throws with the name of the first id it could not find. Each nested panel is wrapped in its
 * own ViewBountyQuestionDetailHepanInfoLayoutBinding, so its inner views are reached through that
 * object.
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

public final class ItemQuestionDetailHePanArchiveInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView archiveTipText;

  @NonNull
  public final AppCompatTextView userStatusText;

  /**
   * Built from the view with id vHePanManInfoL. It shares its binding type with womanInfoLayout,
   * which is found under a different id.
   */
  @NonNull
  public final ViewBountyQuestionDetailHepanInfoLayoutBinding manInfoLayout;

  @NonNull
  public final ViewBountyQuestionDetailHepanInfoLayoutBinding womanInfoLayout;

  private ItemQuestionDetailHePanArchiveInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView archiveTipText, @NonNull AppCompatTextView userStatusText,
      @NonNull ViewBountyQuestionDetailHepanInfoLayoutBinding manInfoLayout,
      @NonNull ViewBountyQuestionDetailHepanInfoLayoutBinding womanInfoLayout) {
    this.rootView = rootView;
    this.archiveTipText = archiveTipText;
    this.userStatusText = userStatusText;
    this.manInfoLayout = manInfoLayout;
    this.womanInfoLayout = womanInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionDetailHePanArchiveInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailHePanArchiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the view is added exactly once, by addView
    // below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_detail_he_pan_archive_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailHePanArchiveInfoBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched for. A break out of the labeled block
    // therefore leaves the missing view's id here for the message below.
    int id;
    missingId: {
      id = R.id.QuestionDetailItemArchiveTvTip;
      AppCompatTextView archiveTipText = ViewBindings.findChildViewById(rootView, id);
      if (archiveTipText == null) {
        break missingId;
      }

      id = R.id.QuestionDetailItemUserInfoTvStatus;
      AppCompatTextView userStatusText = ViewBindings.findChildViewById(rootView, id);
      if (userStatusText == null) {
        break missingId;
      }

      id = R.id.vHePanManInfoL;
      View manInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (manInfoLayout == null) {
        break missingId;
      }
      // The man panel is wrapped as soon as it is found, before the woman panel is looked up.
      ViewBountyQuestionDetailHepanInfoLayoutBinding binding_manInfoLayout = ViewBountyQuestionDetailHepanInfoLayoutBinding.bind(manInfoLayout);

      id = R.id.vHePanWomanInfoL;
      View womanInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (womanInfoLayout == null) {
        break missingId;
      }
      ViewBountyQuestionDetailHepanInfoLayoutBinding binding_womanInfoLayout = ViewBountyQuestionDetailHepanInfoLayoutBinding.bind(womanInfoLayout);

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new ItemQuestionDetailHePanArchiveInfoBinding((ConstraintLayout) rootView,
          archiveTipText, userStatusText, binding_manInfoLayout, binding_womanInfoLayout);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // archive tip gives a message ending in id/QuestionDetailItemArchiveTvTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
