/*
 * Binds the talvavan_country_list_sheet_view layout, a LinearLayout root holding a title TextView
 * and a ListView. inflate creates the tree and passes it to bind. bind finds both children by ID
 * and throws, naming the first missing ID, if either is absent.
 */
package com.wz.platform.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.home.R;

public final class TalvavanCountryListSheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ListView listView;

  private TalvavanCountryListSheetViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTv, @NonNull ListView listView) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalvavanCountryListSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalvavanCountryListSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes to bind unchanged. Attaching, if requested, happens before binding,
    // so getRoot() on the result is already inside parent.
    View root = inflater.inflate(R.layout.talvavan_country_list_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalvavanCountryListSheetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up before the list, so a layout lacking both reports
      // talvavan_country_list_title.
      id = R.id.talvavan_country_list_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.talvavan_country_list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a LinearLayout.
      return new TalvavanCountryListSheetViewBinding((LinearLayout) rootView, titleTv, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
