/*
 * Inflates or wraps the dialog_no_help_ticket layout and keeps its root together with two text
 * views and one image view. Both inflate overloads pass the new root to bind, which finds each
 * child by ID in declaration order, throws at the first one missing, and otherwise calls the
 * private constructor.
 */
package com.velviria.bountycommunity.databinding;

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

import com.velviria.bountycommunity.R;

public final class DialogNoHelpTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vDialogNoHelpTicketBtn;

  @NonNull
  public final AppCompatTextView vDialogNoHelpTicketContent;

  @NonNull
  public final AppCompatImageView vDialogNoHelpTicketImg;

  private DialogNoHelpTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vDialogNoHelpTicketBtn,
      @NonNull AppCompatTextView vDialogNoHelpTicketContent,
      @NonNull AppCompatImageView vDialogNoHelpTicketImg) {
    this.rootView = rootView;
    this.vDialogNoHelpTicketBtn = vDialogNoHelpTicketBtn;
    this.vDialogNoHelpTicketContent = vDialogNoHelpTicketContent;
    this.vDialogNoHelpTicketImg = vDialogNoHelpTicketImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoHelpTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent; the caller adds it to a container or dialog
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoHelpTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is this layout's own top view in both
    // modes.
    View root = inflater.inflate(R.layout.dialog_no_help_ticket, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoHelpTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.vDialogNoHelpTicketBtn;
      // findChildViewById is generic, so the checked cast happens at this assignment; a view of
      // another class under this ID throws ClassCastException rather than taking the missing-view
      // path.
      AppCompatTextView vDialogNoHelpTicketBtn = ViewBindings.findChildViewById(rootView, id);
      if (vDialogNoHelpTicketBtn == null) {
        break missingId;
      }

      id = R.id.vDialogNoHelpTicketContent;
      AppCompatTextView vDialogNoHelpTicketContent = ViewBindings.findChildViewById(rootView, id);
      if (vDialogNoHelpTicketContent == null) {
        break missingId;
      }

      id = R.id.vDialogNoHelpTicketImg;
      // Last lookup, so the image is reported only when both text views were found.
      AppCompatImageView vDialogNoHelpTicketImg = ViewBindings.findChildViewById(rootView, id);
      if (vDialogNoHelpTicketImg == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must also be a ConstraintLayout or
      // the cast throws.
      return new DialogNoHelpTicketBinding((ConstraintLayout) rootView, vDialogNoHelpTicketBtn,
          vDialogNoHelpTicketContent, vDialogNoHelpTicketImg);
    }
    // The exception names the ID that stopped the search, for example vDialogNoHelpTicketContent
    // when the button was found but the content view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
