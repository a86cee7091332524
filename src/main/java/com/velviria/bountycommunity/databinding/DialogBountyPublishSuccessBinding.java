/*
 * Wraps the dialog_bounty_publish_success layout in a holder that exposes its root and five child
 * views as final fields. The inflate overloads create the tree and delegate to bind. bind resolves
 * each child by id in a fixed order. It either returns a fully populated holder or throws before
 * any holder exists, so a returned instance never has a null view.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class DialogBountyPublishSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView vDialogBtn;

  @NonNull
  public final AppCompatTextView vDialogContent;

  @NonNull
  public final LinearLayout vDialogContentTip;

  @NonNull
  public final AppCompatImageView vDialogImg;

  @NonNull
  public final AppCompatTextView vDialogLessTime;

  private DialogBountyPublishSuccessBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView vDialogBtn, @NonNull AppCompatTextView vDialogContent,
      @NonNull LinearLayout vDialogContentTip, @NonNull AppCompatImageView vDialogImg,
      @NonNull AppCompatTextView vDialogLessTime) {
    this.root = root;
    this.vDialogBtn = vDialogBtn;
    this.vDialogContent = vDialogContent;
    this.vDialogContentTip = vDialogContentTip;
    this.vDialogImg = vDialogImg;
    this.vDialogLessTime = vDialogLessTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBountyPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBountyPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is set, the root is added to parent
    // afterwards, which presumes parent is non-null.
    View root = inflater.inflate(R.layout.dialog_bounty_publish_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBountyPublishSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching. When a break happens, id still names the view
      // that was not found rather than an earlier one that was.
      id = R.id.vDialogBtn;
      AppCompatTextView vDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (vDialogBtn == null) {
        break missingId;
      }

      id = R.id.vDialogContent;
      AppCompatTextView vDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (vDialogContent == null) {
        break missingId;
      }

      id = R.id.vDialogContentTip;
      LinearLayout vDialogContentTip = ViewBindings.findChildViewById(rootView, id);
      if (vDialogContentTip == null) {
        break missingId;
      }

      id = R.id.vDialogImg;
      // findChildViewById returns an unchecked generic type. A view with this id that is not an
      // AppCompatImageView therefore fails with ClassCastException on this assignment instead of
      // breaking out.
      AppCompatImageView vDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (vDialogImg == null) {
        break missingId;
      }

      id = R.id.vDialogLessTime;
      AppCompatTextView vDialogLessTime = ViewBindings.findChildViewById(rootView, id);
      if (vDialogLessTime == null) {
        break missingId;
      }

      return new DialogBountyPublishSuccessBinding((ConstraintLayout) rootView, vDialogBtn,
          vDialogContent, vDialogContentTip, vDialogImg, vDialogLessTime);
    }
    // Example: if vDialogBtn and vDialogContent are found but vDialogContentTip is not, id holds
    // R.id.vDialogContentTip. The message then ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
