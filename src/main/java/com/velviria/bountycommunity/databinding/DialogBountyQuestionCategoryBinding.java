/*
 * Binds the dialog_bounty_question_category layout, giving typed access to its two text views, two
 * RecyclerViews and a ConstraintLayout Group. The inflate methods build the view tree and hand the
 * root to bind. bind looks up the five children in declaration order and builds the holder only
 * when all are present. Otherwise it reports the first missing one by resource name.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class DialogBountyQuestionCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvBountyCategoryBtn;

  @NonNull
  public final AppCompatTextView tvBountyCategoryStatus;

  @NonNull
  public final RecyclerView vBountyCategoryRv;

  /**
   * A Group is a ConstraintLayout helper with its own id, so it is found and required like any
   * other child view.
   */
  @NonNull
  public final Group vBountyCategoryStatusGroup;

  @NonNull
  public final RecyclerView vBountyCategoryStatusRv;

  private DialogBountyQuestionCategoryBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvBountyCategoryBtn,
      @NonNull AppCompatTextView tvBountyCategoryStatus, @NonNull RecyclerView vBountyCategoryRv,
      @NonNull Group vBountyCategoryStatusGroup, @NonNull RecyclerView vBountyCategoryStatusRv) {
    this.root = root;
    this.tvBountyCategoryBtn = tvBountyCategoryBtn;
    this.tvBountyCategoryStatus = tvBountyCategoryStatus;
    this.vBountyCategoryRv = vBountyCategoryRv;
    this.vBountyCategoryStatusGroup = vBountyCategoryStatusGroup;
    this.vBountyCategoryStatusRv = vBountyCategoryStatusRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBountyQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBountyQuestionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handed to the inflater as false and applied by the explicit addView
    // instead. A true flag with a null parent therefore stops at addView.
    View root = inflater.inflate(R.layout.dialog_bounty_question_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBountyQuestionCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvBountyCategoryBtn;
      AppCompatTextView tvBountyCategoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBountyCategoryBtn == null) {
        break missingId;
      }

      id = R.id.tvBountyCategoryStatus;
      AppCompatTextView tvBountyCategoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBountyCategoryStatus == null) {
        break missingId;
      }

      id = R.id.vBountyCategoryRv;
      // The two RecyclerViews are looked up separately by their own ids. Because both have the
      // same type, swapping those ids in the layout would swap which field each one lands in,
      // without any error.
      RecyclerView vBountyCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (vBountyCategoryRv == null) {
        break missingId;
      }

      id = R.id.vBountyCategoryStatusGroup;
      Group vBountyCategoryStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (vBountyCategoryStatusGroup == null) {
        break missingId;
      }

      id = R.id.vBountyCategoryStatusRv;
      RecyclerView vBountyCategoryStatusRv = ViewBindings.findChildViewById(rootView, id);
      if (vBountyCategoryStatusRv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root itself is cast, so the layout's top
      // element must be a ConstraintLayout.
      return new DialogBountyQuestionCategoryBinding((ConstraintLayout) rootView, tvBountyCategoryBtn,
          tvBountyCategoryStatus, vBountyCategoryRv, vBountyCategoryStatusGroup,
          vBountyCategoryStatusRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
