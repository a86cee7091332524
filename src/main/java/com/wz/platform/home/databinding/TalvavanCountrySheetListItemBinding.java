/*
 * Binds the talvavan_country_sheet_list_item layout, whose FrameLayout root wraps a single
 * TextView. inflate builds the view and bind picks out the TextView, throwing NullPointerException
 * with its resource name if it is absent.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

public final class TalvavanCountrySheetListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemTv;

  private TalvavanCountrySheetListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanCountrySheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanCountrySheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params generated by parent without adding it
    // to parent, unless attachToParent is true.
    View root = inflater.inflate(R.layout.talvavan_country_sheet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanCountrySheetListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.talvavan_login_country_item_tv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // bind only looks up the child and casts the root, so calling it again on the same view
      // yields a new binding over the same views.
      return new TalvavanCountrySheetListItemBinding((FrameLayout) rootView, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
