/*
 * Binds the alc_base_listview_ptr layout, a FrameLayout root with an empty-state TextView, an
 * error TextView, a ListView and a RefreshLayout, into typed fields. The inflate overloads build
 * the tree and pass its root to bind. bind resolves the four children by id in sequence, and the
 * first absent one ends the process with a NullPointerException.
 */
package com.wz.platform.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.huangli.R;
import com.wz.platform.huangli.view.RefreshLayout;

public final class AlcBaseListviewPtrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alcBaseEmptyview;

  @NonNull
  public final TextView alcBaseErrorview;

  /**
   * The ListView is found by searching from the root for its id, not through the RefreshLayout
   * field, so it binds wherever it sits under the root.
   */
  @NonNull
  public final ListView alcBaseListview;

  @NonNull
  public final RefreshLayout alcBaseSwipelayout;

  private AlcBaseListviewPtrBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alcBaseEmptyview, @NonNull TextView alcBaseErrorview,
      @NonNull ListView alcBaseListview, @NonNull RefreshLayout alcBaseSwipelayout) {
    this.rootView = rootView;
    this.alcBaseEmptyview = alcBaseEmptyview;
    this.alcBaseErrorview = alcBaseErrorview;
    this.alcBaseListview = alcBaseListview;
    this.alcBaseSwipelayout = alcBaseSwipelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBaseListviewPtrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBaseListviewPtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params at this point; adding it afterwards keeps the root as
    // the view that is bound.
    View root = inflater.inflate(R.layout.alc_base_listview_ptr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBaseListviewPtrBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    // Lookup order is empty view, error view, list, swipe layout; a layout missing both the list
    // and the swipe layout reports the list.
    missingId: {
      id = R.id.alc_base_emptyview;
      TextView alcBaseEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (alcBaseEmptyview == null) {
        break missingId;
      }

      id = R.id.alc_base_errorview;
      TextView alcBaseErrorview = ViewBindings.findChildViewById(rootView, id);
      if (alcBaseErrorview == null) {
        break missingId;
      }

      id = R.id.alc_base_listview;
      ListView alcBaseListview = ViewBindings.findChildViewById(rootView, id);
      if (alcBaseListview == null) {
        break missingId;
      }

      id = R.id.alc_base_swipelayout;
      RefreshLayout alcBaseSwipelayout = ViewBindings.findChildViewById(rootView, id);
      if (alcBaseSwipelayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails the cast with ClassCastException.
      return new AlcBaseListviewPtrBinding((FrameLayout) rootView, alcBaseEmptyview,
          alcBaseErrorview, alcBaseListview, alcBaseSwipelayout);
    }
    // Builds the message from the package:id/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
