/*
 * Inflates the dialog_get_help_ticket layout, or wraps an already inflated copy, and holds typed
 * references to its root and its single image view. Both inflate overloads end in bind, which
 * looks up the image by ID and either builds the binding or throws an exception naming the missing
 * ID.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class DialogGetHelpTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vDialogHelpTicketImg;

  private DialogGetHelpTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView vDialogHelpTicketImg) {
    this.rootView = rootView;
    this.vDialogHelpTicketImg = vDialogHelpTicketImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetHelpTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, so the root's
    // own layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetHelpTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind always gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_get_help_ticket, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetHelpTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.vDialogHelpTicketImg;
      AppCompatImageView vDialogHelpTicketImg = ViewBindings.findChildViewById(rootView, id);
      if (vDialogHelpTicketImg == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogGetHelpTicketBinding((ConstraintLayout) rootView, vDialogHelpTicketImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
