/*
 * Binds the item_get_help_ticket_way layout to a RecyclerView and a title text view under a
 * ConstraintLayout root. Inflating and binding are split so a caller can either build the views
 * here or hand bind a root it already has. In both cases bind checks the two views before any
 * binding exists, and throws a NullPointerException naming the first one absent.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class ItemGetHelpTicketWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView vGetHelpTicketWayRv;

  @NonNull
  public final AppCompatTextView vGetHelpTicketWayTitle;

  private ItemGetHelpTicketWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView vGetHelpTicketWayRv,
      @NonNull AppCompatTextView vGetHelpTicketWayTitle) {
    this.rootView = rootView;
    this.vGetHelpTicketWayRv = vGetHelpTicketWayRv;
    this.vGetHelpTicketWayTitle = vGetHelpTicketWayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetHelpTicketWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller is responsible for adding the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetHelpTicketWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, while the false flag keeps
    // the return value as the root itself.
    View root = inflater.inflate(R.layout.item_get_help_ticket_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetHelpTicketWayBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The RecyclerView is looked up before the title, so a layout missing both is reported as
      // missing vGetHelpTicketWayRv.
      id = R.id.vGetHelpTicketWayRv;
      RecyclerView vGetHelpTicketWayRv = ViewBindings.findChildViewById(rootView, id);
      if (vGetHelpTicketWayRv == null) {
        break missingId;
      }

      id = R.id.vGetHelpTicketWayTitle;
      AppCompatTextView vGetHelpTicketWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (vGetHelpTicketWayTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout holds only if the layout's root element has that type.
      return new ItemGetHelpTicketWayBinding((ConstraintLayout) rootView, vGetHelpTicketWayRv,
          vGetHelpTicketWayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
