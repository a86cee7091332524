/*
 * Wraps the item_get_help_ticket_way_item layout, exposing three text views from under a
 * ConstraintLayout root as final fields. Both inflate paths funnel into bind. bind looks the views
 * up in a fixed order and either returns a binding with all three set or throws naming the first
 * absent one.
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

public final class ItemGetHelpTicketWayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView vWayBtn;

  @NonNull
  public final AppCompatTextView vWayDesc;

  /**
   * Assigned last in bind's lookup order, so its absence is reported only when vWayBtn and
   * vWayDesc were both found.
   */
  @NonNull
  public final AppCompatTextView vWayTitle;

  private ItemGetHelpTicketWayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vWayBtn, @NonNull AppCompatTextView vWayDesc,
      @NonNull AppCompatTextView vWayTitle) {
    this.rootView = rootView;
    this.vWayBtn = vWayBtn;
    this.vWayDesc = vWayDesc;
    this.vWayTitle = vWayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetHelpTicketWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the root's layout_ attributes are not turned into
    // layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetHelpTicketWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_get_help_ticket_way_item, parent, false);
    // Attaching happens here rather than inside inflate; a true flag with a null parent fails on
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetHelpTicketWayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checked in the order vWayBtn, vWayDesc, vWayTitle. With only vWayDesc and vWayTitle
      // absent, id holds vWayDesc when the block is left.
      id = R.id.vWayBtn;
      AppCompatTextView vWayBtn = ViewBindings.findChildViewById(rootView, id);
      if (vWayBtn == null) {
        break missingId;
      }

      id = R.id.vWayDesc;
      AppCompatTextView vWayDesc = ViewBindings.findChildViewById(rootView, id);
      if (vWayDesc == null) {
        break missingId;
      }

      id = R.id.vWayTitle;
      AppCompatTextView vWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (vWayTitle == null) {
        break missingId;
      }

      // Reached only with all three views found; a root of any type other than ConstraintLayout
      // fails at this cast.
      return new ItemGetHelpTicketWayItemBinding((ConstraintLayout) rootView, vWayBtn, vWayDesc,
          vWayTitle);
    }
    // The readable resource name is needed because the raw id in the message would say nothing
    // about which view is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
