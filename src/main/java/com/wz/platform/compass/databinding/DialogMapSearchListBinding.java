/*
 * Wraps the map search dialog layout, a FrameLayout root holding one RecyclerView, so callers get
 * the list without a lookup. inflate builds R.layout.dialog_map_search_list and passes its root to
 * bind, which throws if vMapSearchRv is absent.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

/**
 * 对应 dialog_map_search_list.xml
 */
public final class DialogMapSearchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView mapSearchRv;

  private DialogMapSearchListBinding(@NonNull FrameLayout rootLayout,
      @NonNull RecyclerView mapSearchRv) {
    this.rootLayout = rootLayout;
    this.mapSearchRv = mapSearchRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogMapSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_map_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapSearchListBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    // With a single lookup, a break here can only come from vMapSearchRv, so the thrown message
    // always names that id.
    missingId: {
      id = R.id.vMapSearchRv;
      RecyclerView mapSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchRv == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogMapSearchListBinding((FrameLayout) rootView, mapSearchRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
