/*
 * Binds the fragment_withdrawal_explain layout, exposing its root ConstraintLayout and its one
 * required top bar view. Both inflate overloads produce a root and pass it to bind, which throws
 * with the ID's resource name if the top bar is missing.
 */
package com.velviria.bountycommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentWithdrawalExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopBarView vWithdrawalExplainTopBar;

  private FragmentWithdrawalExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopBarView vWithdrawalExplainTopBar) {
    this.rootView = rootView;
    this.vWithdrawalExplainTopBar = vWithdrawalExplainTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, comes back; parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_withdrawal_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalExplainBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, a null result breaks out of the labeled block to the exception
    // below, as in the other bindings.
    missingId: {
      id = R.id.vWithdrawalExplainTopBar;
      TopBarView vWithdrawalExplainTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawalExplainTopBar == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentWithdrawalExplainBinding((ConstraintLayout) rootView,
          vWithdrawalExplainTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
