/*
 * Binds the two views of the fs_layout_load layout, an image view and a text view under a
 * LinearLayout root. inflate creates the layout and hands its root to bind, which finds both
 * children or throws with the name of the first id it could not find.
 */
package com.wz.platform.archive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.archive.R;

public final class FsLayoutLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fslpLoading;

  @NonNull
  public final TextView fslpTvLoad;

  private FsLayoutLoadBinding(@NonNull LinearLayout rootView, @NonNull ImageView fslpLoading,
      @NonNull TextView fslpTvLoad) {
    this.rootView = rootView;
    this.fslpLoading = fslpLoading;
    this.fslpTvLoad = fslpTvLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsLayoutLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation rather than by the inflater.
   */
  @NonNull
  public static FsLayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fs_layout_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * fslp_loading is checked first, so if both views are absent the error names it; a root that is
   * not a LinearLayout fails at the cast after both lookups succeed.
   */
  @NonNull
  public static FsLayoutLoadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fslp_loading;
      ImageView fslpLoading = ViewBindings.findChildViewById(rootView, id);
      if (fslpLoading == null) {
        break missingId;
      }

      id = R.id.fslp_tv_load;
      TextView fslpTvLoad = ViewBindings.findChildViewById(rootView, id);
      if (fslpTvLoad == null) {
        break missingId;
      }

      return new FsLayoutLoadBinding((LinearLayout) rootView, fslpLoading, fslpTvLoad);
    }
    // id still holds the failed lookup's id here, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
