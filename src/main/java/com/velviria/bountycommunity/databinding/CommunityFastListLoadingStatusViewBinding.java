/*
 * Wraps the root of a loading status view together with its single text view, which is found by
 * vStatusViewContent among the root's descendants. bind either returns a binding holding both or
 * throws a NullPointerException naming that id when it is absent. There is no inflate method, so
 * the caller must supply a root that is already inflated.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.bountycommunity.R;

public final class CommunityFastListLoadingStatusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView statusViewContent;

  private CommunityFastListLoadingStatusViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView statusViewContent) {
    this.rootView = rootView;
    this.statusViewContent = statusViewContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFastListLoadingStatusViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vStatusViewContent;
      AppCompatTextView statusViewContent = ViewBindings.findChildViewById(rootView, id);
      if (statusViewContent == null) {
        break missingId;
      }

      return new CommunityFastListLoadingStatusViewBinding(rootView, statusViewContent);
    }
    // id can only be R.id.vStatusViewContent here, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
