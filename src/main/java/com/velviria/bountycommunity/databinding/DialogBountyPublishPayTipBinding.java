/*
 * Turns the dialog_bounty_publish_pay_tip layout into a typed holder of its views. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds the one required text view
 * by id and keeps it with the root in final fields, so callers can reach them without more
 * lookups.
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

public final class DialogBountyPublishPayTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvDialogTip;

  private DialogBountyPublishPayTipBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvDialogTip) {
    this.root = root;
    this.tvDialogTip = tvDialogTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBountyPublishPayTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBountyPublishPayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, but attaching is done by hand
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bounty_publish_pay_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBountyPublishPayTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvDialogTip;
      AppCompatTextView tvDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTip == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogBountyPublishPayTipBinding((ConstraintLayout) rootView, tvDialogTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
